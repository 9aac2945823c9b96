/*
 * Maps one input value to another according to k, so a single class can serve as many different
 * one-argument functions. Branches 0 to 14 negate an Int. Other branches pull an id, build a
 * string key, test a type, or turn the elements of a list into arguments for constructors and
 * calls. Any k above 28 or below 0 wraps an Int in w_2. Inputs are cast without checks, so a value
 * of the wrong type throws ClassCastException.
 */
package app.ui.navgraph

import B.k_2

import P0.C_2
import P0.E_2
import P0.K_2
import P0.q_2
import P0.t_2

import T0.w_2

import c1.o_2

import app.assets.form.CustomerScreenLambdas

import com.welrotro.streamhub.domain.models.Achievement
import com.welrotro.streamhub.domain.models.Customer
import com.welrotro.streamhub.domain.models.Folder
import com.welrotro.streamhub.domain.models.Product

class ValueMapper(val k: Int) : (Any?) -> Any? {
    override operator fun invoke(cls: Any?): Any? {
        return when (k) {
            // Every k from 0 to 14 returns the negation; for example, 120 gives -120.
            // Int.MIN_VALUE stays Int.MIN_VALUE because its negation overflows.
            0 -> -(cls as Int)

            1 -> -(cls as Int)

            2 -> -(cls as Int)

            3 -> -(cls as Int)

            4 -> -(cls as Int)

            5 -> -(cls as Int)

            6 -> -(cls as Int)

            7 -> -(cls as Int)

            8 -> -(cls as Int)

            9 -> -(cls as Int)

            10 -> -(cls as Int)

            11 -> -(cls as Int)

            12 -> -(cls as Int)

            13 -> -(cls as Int)

            14 -> -(cls as Int)

            15 -> (cls as Product).id

            16 -> Unit

            17 -> cls

            18 -> (cls as Achievement).id

            // Keys come from the first element only; for example, a folder with id 7 gives
            // "folder_row_7". An empty list throws NoSuchElementException.
            19 -> "folder_row_" + ((cls as List<*>).first() as Folder).id

            20 -> "customer_row_" + ((cls as List<*>).first() as Customer).id

            21 -> {
                // Calls k_2.p on the input with CustomerScreenLambdas.headerLambda and returns
                // Unit, so the caller gets no value back.
                k_2.p(cls as k_2, 12, null, CustomerScreenLambdas.headerLambda, 14)
                Unit
            }

            // True for null and for anything that is not a t_2.
            22 -> cls !is t_2

            23 -> {
                val q: q_2 = cls as q_2
                // Formats q.b and q.c between a square and a round bracket; for example, 3 and 8
                // give "[3, 8)".
                StringBuilder().append('[').append(q.b).append(", ").append(q.c).append(')').toString()
            }

            24 -> {
                // The list needs at least four elements. Each element that is false or null
                // becomes null, and any other is passed through C_2.i.c before all four go to K_2.
                val list = cls as List<*>
                val function1 = C_2.i.c as (Any?) -> Any?
                val obj2 = list[0]
                val digest: E_2? = if (obj2 == false || obj2 == null) null else function1(obj2) as E_2
                val obj3 = list[1]
                val digest2: E_2? = if (obj3 == false || obj3 == null) null else function1(obj3) as E_2
                val obj4 = list[2]
                val digest3: E_2? = if (obj4 == false || obj4 == null) null else function1(obj4) as E_2
                val obj5 = list[3]
                val digest4: E_2? = if (obj5 != false && obj5 != null) function1(obj5) as E_2 else null
                K_2(digest, digest2, digest3, digest4)
            }

            25 -> {
                val list = cls as List<*>
                val obj2 = list[1]
                val function1 = C_2.b.c as (Any?) -> Any?
                val fromJson = if (obj2 == false || obj2 == null) null else function1(obj2) as List<*>?
                val obj3 = list[0]
                // Element 0 must be a non-null String, or the !! on the next line throws; element
                // 1 is converted only when it is neither false nor null.
                val text = if (obj3 != null) obj3 as String else null
                P0.g_2(fromJson, text!!)
            }

            26 -> b1.l_2(cls as Int)

            27 -> {
                val list = cls as List<*>
                // Both values are read as Number and converted to Float, so an Int or a Double in
                // the list is accepted.
                b1.p_2((list[0] as Number).toFloat(), (list[1] as Number).toFloat())
            }

            28 -> {
                val list = cls as List<*>
                val function1 = C_2.s.b
                val obj2 = list[0]
                val left: o_2? = if (obj2 != null) function1.invoke(obj2) as o_2 else null
                // Both elements must be non-null, because a null makes left or right null and the
                // !! throws. Only the a property of each result reaches b1.q_2.
                val first = left!!.a
                val obj4 = list[1]
                val right: o_2? = if (obj4 != null) function1.invoke(obj4) as o_2 else null
                b1.q_2(first, right!!.a)
            }

            else -> w_2(cls as Int)
        }
    }
}
