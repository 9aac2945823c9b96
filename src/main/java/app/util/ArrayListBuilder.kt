/*
 * Every mutating method calls grow before it needs more capacity. It then shifts the live part of
 * the backing array with System.arraycopy to open or close a gap. Because grow may replace
 * elements, each method reads the array into a local only after growing. Removals and clear null
 * out freed slots but keep the capacity. asList wraps this builder once and caches the result.
 */
package app.util

import java.util.RandomAccess

/**
 * Growable array-backed list. Only the first [size] slots of [elements] are in use;
 * the backing array is replaced by a larger one when it runs out of room.
 */
class ArrayListBuilder(
    var elements: Array<Any?>
) : RandomAccess {
    /**
     * Cached by asList on its first call and reused afterwards.
     */
    var view: ArrayListView? = null
    /**
     * Only indices 0 until size are live elements; the capacity is elements.size.
     */
    var size = 0

    fun insert(index: Int, value: Any?) {
        val targetSize = size + 1
        if (elements.size < targetSize) {
            grow(targetSize)
        }

        val array = elements
        val responsibleIndex = size
        // Opens a one-slot gap. With [a,b,c], insert(1,x) copies b and c one place right, giving
        // [a,x,b,c].
        if (index != responsibleIndex) {
            System.arraycopy(array, index, array, index + 1, responsibleIndex - index)
        }
        array[index] = value
        size++
    }

    fun add(value: Any?) {
        // Here index is the capacity needed (size + 1), not a position.
        val index = size + 1
        if (elements.size < index) {
            grow(minCapacity = index)
        }
        val sizeBeforeAdd = size
        elements[sizeBeforeAdd] = value
        size = sizeBeforeAdd + 1
    }

    /**
     * Copies only the first collection.size slots of the other builder's array, in order.
     */
    fun insertAllFrom(insertIndex: Int, collection: ArrayListBuilder) {
        val elementsToAdd = collection.size
        if (elementsToAdd == 0) return

        val targetSize = size + elementsToAdd
        if (elements.size < targetSize) {
            grow(targetSize)
        }
        val array = elements
        val oldSize = size
        if (insertIndex != oldSize) {
            System.arraycopy(array, insertIndex, array, insertIndex + elementsToAdd, oldSize - insertIndex)
        }
        // Runs after the tail shift, so the copied block lands in the freed gap.
        System.arraycopy(collection.elements, 0, array, insertIndex, elementsToAdd)
        size += elementsToAdd
    }

    fun insertList(insertIndex: Int, list: List<Any?>) {
        if (list.isEmpty()) return
        val elementsToAdd = list.size
        val targetSize = size + elementsToAdd
        if (elements.size < targetSize) {
            grow(targetSize)
        }
        val array = elements
        val oldSize = size
        if (insertIndex != oldSize) {
            System.arraycopy(array, insertIndex, array, insertIndex + elementsToAdd, oldSize - insertIndex)
        }

        for (i in list.indices) {
            array[insertIndex + i] = list[i]
        }
        size += elementsToAdd
    }

    /**
     * Returns false and changes nothing when the collection is empty; otherwise it inserts the
     * elements in iteration order and returns true.
     */
    fun addAll(index: Int, collection: Collection<Any?>): Boolean {
        if (collection.isEmpty()) return false
        val elementsToAdd = collection.size
        val targetSize = size + elementsToAdd
        if (elements.size < targetSize) {
            grow(targetSize)
        }
        val array = elements
        val oldSize = size
        if (index != oldSize) {
            System.arraycopy(array, index, array, index + elementsToAdd, oldSize - index)
        }
        collection.forEachIndexed { offset, element -> array[offset + index] = element }
        size += elementsToAdd
        return true
    }

    /**
     * Repeated calls return the same view object.
     */
    fun asList(): List<Any?> {
        return view
            ?: ArrayListView(this)
                .also { view = it }
    }

    /**
     * Nulls live slots so they no longer hold references; the array length is unchanged.
     */
    fun clear() {
        val array = elements
        for (i in 0 until size) {
            array[i] = null
        }

        size = 0
    }

    /**
     * Compares with ==, so a null argument matches a null element.
     */
    fun contains(element: Any?): Boolean {
        val last = size - 1
        if (last >= 0) {
            for (i in 0..last) {
                if (elements[i] == element) {
                    return true
                }
            }
        }
        return false
    }

    fun indexOf(element: Any?): Int {
        val array = elements
        for (i in 0 until size) {
            if (element == array[i]) {
                return i
            }
        }

        return -1
    }

    /**
     * Removes only the first equal element.
     */
    fun remove(element: Any?): Boolean {
        val index: Int = indexOf(element)
        return if (index < 0)
            false
        else {
            removeAt(index)
            true
        }
    }

    /**
     * Shifts the tail left and nulls the old last slot. With [a,b,c], removeAt(0) gives [b,c] and
     * clears slot 2.
     */
    fun removeAt(index: Int): Any? {
        val array = elements
        val old = array[index]
        val oldSize = size
        if (index != oldSize - 1) {
            System.arraycopy(array, index + 1, array, index, oldSize - (index + 1))
        }
        size--
        array[size] = null
        return old
    }

    /**
     * toIndex is exclusive. With size 5, removeRange(1,3) moves slots 3 and 4 to 1 and 2, then
     * nulls slots 3 and 4 and sets size to 3. An empty or reversed range does nothing.
     */
    fun removeRange(fromIndex: Int, toIndex: Int) {
        if (toIndex > fromIndex) {
            if (toIndex < size) System.arraycopy(elements, toIndex, elements, fromIndex, size - toIndex)
            val newSize = size - (toIndex - fromIndex)
            for (i in newSize until size) {
                elements[i] = null
            }
            size = newSize
        }
    }

    /**
     * Doubles the capacity unless minCapacity is larger: capacity 4 needing 5 becomes 8, while
     * capacity 0 takes minCapacity directly.
     */
    fun grow(minCapacity: Int) {
        val oldCapacity = elements.size
        elements = elements.copyOf(maxOf(minCapacity, oldCapacity * 2))
    }
}
