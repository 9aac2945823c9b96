/*
 * LambdaAdapter is one function object whose `invoke` runs one of many unrelated bodies, chosen by
 * `kind` when the object is built. Each body casts `capture1`, `capture2` and the call argument to
 * the types that body expects, so a kind paired with the wrong captures fails with
 * ClassCastException at its first cast. The bodies cover click and selection callbacks that update
 * view models and dismiss state, canvas drawing and layer setup, row placement, weight-based font
 * matching with a cache and deferred loading, lifecycle and shutdown handling, and DAO writes.
 * Only kind 9 builds another adapter (kind 11), sharing its color capture with it.
 */
package app.sales.ui

import E0.J_2
import F0.S0_2
import F0.u0_2
import H.W_2
import Q.I6_2
import Q.K3_2
import Q.S6_2
import Q.T7
import Q.X1_2
import Q.X4_2
import Q.h1_2
import T0.F_2
import U.C0_2
import U.b1_2
import U.d0_2
import U.j0_2
import U.x0_2
import Z6.E_2
import android.view.accessibility.AccessibilityManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import app.text.ProfileField
import app.text.SupplierField
import ui.actions.ToolbarComposables
import cards.CardItemContent
import cards.CardKeyLambda
import com.welrotro.streamhub.core.local.daos.AchievementDao_Impl
import com.welrotro.streamhub.core.local.daos.KeyMapper
import com.welrotro.streamhub.core.local.daos.TagDao_Impl
import com.welrotro.streamhub.core.local.daos.WarrantyDao_Impl
import com.welrotro.streamhub.core.local.entities.UnlockedAchievementEntity
import com.welrotro.streamhub.core.local.entities.WarrantyEntity
import com.welrotro.streamhub.domain.models.Folder
import com.welrotro.streamhub.domain.models.Product
import com.welrotro.streamhub.domain.models.Supplier
import java.util.concurrent.CancellationException
import app.sales.ui2.DispatchLambda
import n0.G_2
import n0.H_2
import n0.K_2
import n0.M
import o.L_2
import app.animation.z0_2
import app.shop.navigation.AccountTab
import viewmodels.CustomerFolderTask
import app.viewmodel.CustomerViewModel
import viewmodels.DashboardFolderTask
import app.viewmodel.DashboardStore
import app.viewmodel.MessagesViewModel
import app.viewmodel.PackageViewModel
import app.viewmodel.WarrantyViewModel

/**
 * Adapter for lambda -> kotlin.jvm.functions.
 */
@Suppress("unused", "UNUSED_PARAMETER", "UNCHECKED_CAST")
class LambdaAdapter(
  val kind: Int,
  val capture1: Any?,
  val capture2: Any?,
) : kotlin.jvm.functions.Function1<kotlin.Any?, kotlin.Any?> {

  /**
   * `host` is never read. The secondary constructor only fixes kind 10, with `scale` and
   * `scaledSize` as the two captures.
   */
  constructor(host: T7, scale: z0_2, scaledSize: d0_2) : this(10, scale, scaledSize)

  /**
   * Most branches return Unit. Kind 12 returns the font result, kind 9 returns what `cacheScope.a`
   * returns, kinds 23–25 return the DAO call's result, and the else branch returns what `C.s0_2`
   * returns.
   */
  override fun invoke(arg0: kotlin.Any?): kotlin.Any? = when (kind) {
    // The argument is cast but never used. `onClick` always runs first, and the keyboard
    // controller is then touched only when one was captured; that controller must be a `u0_2`
    // instance.
    0 -> {
      val onClick = capture1 as () -> Any?
      val keyboardController = capture2 as S0_2?
      val it = arg0 as W_2
      run {
        onClick()
        if (keyboardController != null) {
          (keyboardController as u0_2).a()
        }
        Unit
      }
    }
    // The item count, a key function over the same list and the content built from the list and
    // the nav controller are all handed to `A.h.p` together, so they stay consistent for a given
    // list.
    1 -> {
      val items = capture1 as List<*>
      val navController = capture2 as g2.y_2
      val it = arg0 as A.h
      run {
        val size = items.size
        val key = CardKeyLambda(0, items)
        val content = CardItemContent(items, navController)
        A.h.p(it, size, key, c0.d_2(-1081946811, content, true), 4)
        Unit
      }
    }
    // The folder id is read before the task is built, so the task gets only the id and not the
    // Folder object. After `E_2.C` returns, the view model is refreshed and the dialog flag is set
    // false.
    2 -> {
      val viewModel = capture1 as CustomerViewModel
      val showCreateFolderDialog = capture2 as d0_2
      val folder = arg0 as Folder
      run {
        val folderId = folder.id
        E_2.C(viewModel.viewModelScope, g7.d_2.c, CustomerFolderTask(viewModel, folderId, null), 2)
        viewModel.refresh()
        showCreateFolderDialog.value = false
        Unit
      }
    }
    // `rangeInfo.a` and `rangeInfo.b` pack a column in their high 32 bits and a row in their low
    // 32 bits. Positions and sizes handed to `G` pack an x or width as float bits in the high half
    // and a y or height in the low half. `canvas.d()` likewise carries the canvas width in its
    // high half.
    3 -> {
      val rangeInfo = capture1 as I6_2
      val colors = capture2 as h1_2
      val drawScope = arg0 as J_2
      run {
        // Draws the selected range background row by row over the 7-column grid
        val rangeColor = colors.v
        val cellSize = X1_2.a
        val cellWidth = drawScope.U(cellSize)
        val cellHeight = drawScope.U(cellSize)
        val highlightHeight = drawScope.U(T.t_2.k)
        // The highlight is centred vertically in each cell. For example, a 40 px cell with a 32 px
        // highlight leaves 4 px above and below.
        val verticalPadding = (cellHeight - highlightHeight) / 2f
        val canvas = drawScope.a
        val columns = 7f
        // The leftover width is shared out evenly, one gap per column. For example, a 350 px
        // canvas with 40 px cells gives (350 − 280) / 7 = 10 px per gap.
        val horizontalSpace = (Float.fromBits((canvas.d() shr 32).toInt()) - columns * cellWidth) / columns
        val start = rangeInfo.a
        val startRow = (start and 0xffffffffL).toInt()
        val end = rangeInfo.b
        val endColumn = (end shr 32).toInt()
        val endRow = (end and 0xffffffffL).toInt()
        val columnStep = cellWidth + horizontalSpace
        val startColumnX = (start shr 32).toInt() * columnStep
        val startInset = if (rangeInfo.c) cellWidth / 2f else 0f
        val halfSpace = horizontalSpace / 2f
        // `rangeInfo.c` starts the band at the middle of the first cell instead of its left edge.
        // Continuing the example, column 2 with the flag set gives 2 × 50 + 20 + 5 = 125.
        var startX = startColumnX + startInset + halfSpace
        val startY = startRow * cellHeight + verticalPadding
        // `rangeInfo.d` ends the band at the middle of the last cell instead of its right edge.
        // For column 4 this gives 200 + 20 + 5 = 225 with the flag set, or 245 without it.
        var endX = endColumn * columnStep + (if (rangeInfo.d) cellWidth / 2f else cellWidth) + halfSpace
        val endY = endRow * cellHeight + verticalPadding
        val isRtl = drawScope.layoutDirection == c1.m_2.Rtl
        // In right-to-left layout both x values are mirrored against the canvas width, so 125 on a
        // 350 px canvas becomes 225.
        if (isRtl) {
          startX = Float.fromBits((canvas.d() shr 32).toInt()) - startX
          endX = Float.fromBits((canvas.d() shr 32).toInt()) - endX
        }
        val topLeft = (startX.toRawBits().toLong() shl 32) or (startY.toRawBits().toLong() and 0xffffffffL)
        // If the range fits in one row, the first band runs from start to end. Otherwise it runs
        // to the row edge: the right edge for LTR, or back to x = 0 for RTL, where the negative
        // width extends leftward.
        val firstWidth = if (startRow == endRow) endX - startX else if (isRtl) -startX else Float.fromBits((canvas.d() shr 32).toInt()) - startX
        p0.e_2.G(drawScope, rangeColor, topLeft, (firstWidth.toRawBits().toLong() shl 32) or (highlightHeight.toRawBits().toLong() and 0xffffffffL), 0f, 120)
        if (startRow != endRow) {
          // Rows strictly between the first and last are filled at full width, counting down. For
          // startRow 1 and endRow 4, offsets 2 and 1 paint at startY + 80 and startY + 40 with 40
          // px cells.
          var row = endRow - startRow - 1
          while (true) {
            if (row <= 0) break

            p0.e_2.G(
              drawScope, rangeColor,
              (0f.toRawBits().toLong() shl 32) or ((row * cellHeight + startY).toRawBits().toLong() and 0xffffffffL),
              (Float.fromBits((canvas.d() shr 32).toInt()).toRawBits().toLong() shl 32) or (highlightHeight.toRawBits().toLong() and 0xffffffffL),
              0f, 120
            )
            row--
          }
          // The last row's band starts at the row edge and runs to `endX`. In RTL it starts at the
          // canvas width, and its width `endX − width` is negative, so it grows leftward.
          val lastStartX = if (drawScope.layoutDirection == c1.m_2.Ltr) 0f else Float.fromBits((canvas.d() shr 32).toInt())
          val lastWidth = if (isRtl) endX - Float.fromBits((canvas.d() shr 32).toInt()) else endX
          p0.e_2.G(
            drawScope, rangeColor,
            (lastStartX.toRawBits().toLong() shl 32) or (endY.toRawBits().toLong() and 0xffffffffL),
            (lastWidth.toRawBits().toLong() shl 32) or (highlightHeight.toRawBits().toLong() and 0xffffffffL),
            0f, 120
          )
        }
        // `drawScope.a()` is called only after every band has been painted.
        drawScope.a()
        Unit
      }
    }
    4 -> {
      val shape = capture1 as K_2
      val elevation = capture2 as b1_2
      val layerScope = arg0 as H_2
      run {
        // The elevation read from state is multiplied by the density of `layerScope.w` before it
        // goes to `k`. The shape is then applied, and `c(true)` is called last.
        val elevationValue = (elevation.value as c1.f_2).a
        layerScope.k(layerScope.w.density * elevationValue)
        layerScope.l(shape)
        layerScope.c(true)
        Unit
      }
    }
    5 -> {
      val outline = capture1 as n0.g_2
      val sheetState = capture2 as K3_2
      val drawScope = arg0 as J_2
      run {
        // `drawScope.a()` runs before the outline is drawn, so the outline is painted on top.
        // `sheetState.H` must be non-null here, or `!!` throws NullPointerException.
        drawScope.a()
        val animatable: r.d_2 = sheetState.H!!
        val color = (animatable.d() as n0.q_2).a
        p0.e_2.b0(drawScope, outline, M(color), 0f, null, 60)
        Unit
      }
    }
    6 -> {
      val sliderState = capture1 as S6_2
      val progress = capture2 as r.d_2
      val layerScope = arg0 as H_2
      run {
        // `offset` is read from `sliderState` and `height` from the low 32 bits of `layerScope.v`.
        // The guard skips everything while either value is NaN or the height is zero, which keeps
        // the division below finite.
        val offset = sliderState.d.j.g()
        val height = Float.fromBits((layerScope.v and 0xffffffffL).toInt())
        if (!offset.isNaN() && !height.isNaN() && height != 0f) {
          val fraction = (progress.d() as Number).toFloat()
          layerScope.i(X4_2.d(layerScope, fraction))
          layerScope.j(X4_2.e(layerScope, fraction))
          // The second value passed to `G_2.h` is (offset + height) / height. For example, an
          // offset of −20 with a height of 100 gives 0.8, paired with a fixed 0.5.
          layerScope.n(G_2.h(0.5f, (offset + height) / height))
        }
        Unit
      }
    }
    // The main placeables are laid out left to right at y = 0, each starting where the previous
    // one ended. With widths 30 and 50 they go at x = 0 and x = 30.
    7 -> {
      val placeables = capture1 as ArrayList<*>
      val extraPlaceables = capture2 as List<*>?
      val placementScope = arg0 as C0.c0_2
      run {
        val count = placeables.size
        var x = 0
        var i = 0
        while (i < count) {
          val placeable = placeables[i] as C0.d0_2
          C0.c0_2.k(placementScope, placeable, x, 0)
          x += placeable.a
          i++
        }
        // Every extra placeable goes at the same x, the end of the main row (80 in the example),
        // because `x` is not advanced inside this loop.
        if (extraPlaceables != null) {
          val extraCount = extraPlaceables.size
          var j = 0
          while (j < extraCount) {
            C0.c0_2.k(placementScope, extraPlaceables[j] as C0.d0_2, x, 0)
            j++
          }
        }
        Unit
      }
    }
    8 -> {
      val listener = capture1 as R.d0_2
      val accessibilityManager = capture2 as AccessibilityManager
      val event = arg0 as Lifecycle.Event
      run {
        // Only ON_RESUME does anything; every other lifecycle event falls through to Unit. Each
        // flag is set before its listener is registered, so the state is current even if no change
        // callback ever arrives.
        if (event == Lifecycle.Event.ON_RESUME) {
          // Sync Initial state immediately on resume
          listener.a.value = accessibilityManager.isEnabled
          accessibilityManager.addAccessibilityStateChangeListener(listener)
          // The touch-exploration listener is optional. When `listener.b` is null, only the
          // accessibility-state listener is registered.
          val touchListener = listener.b
          if (touchListener != null) {
            touchListener.a.value = accessibilityManager.isTouchExplorationEnabled
            accessibilityManager.addTouchExplorationStateChangeListener(touchListener)
          }
        }
        Unit
      }
    }
    9 -> {
      val shape = capture1 as K_2
      val color = capture2
      val cacheScope = arg0 as k0.c_2
      run {
        // The outline is built from the shape using the size from `cacheScope.a.d()`, its layout
        // direction and the scope itself.
        val outline = shape.createOutline_Pq9zytI(cacheScope.a.d(), cacheScope.a.layoutDirection, cacheScope)
        // The outline and the same color are captured in a kind-11 adapter. That branch casts the
        // color to `n0.r_2`, so this branch's `capture2` must be one.
        val drawOutline = LambdaAdapter(11, outline, color)
        cacheScope.a(A.u_2(drawOutline, 24))
      }
    }
    10 -> {
      val scale = capture1 as b1_2
      val scaledSize = capture2 as d0_2
      val size = arg0 as m0.e_2
      run {
        // The scaled width and height are the unpacked size times the current scale. For example,
        // a 100 × 40 size at scale 1.5 gives 150 × 60.
        val factor = (scale.value as Number).toFloat()
        val width = Float.fromBits((size.a shr 32).toInt()) * factor
        val height = Float.fromBits((size.a and 0xffffffffL).toInt()) * factor
        // `scaledSize` is written only when either dimension differs, so repeated calls with an
        // unchanged size and scale leave the state untouched.
        if (Float.fromBits(((scaledSize.value as m0.e_2).a shr 32).toInt()) != width
          || Float.fromBits(((scaledSize.value as m0.e_2).a and 0xffffffffL).toInt()) != height
        ) {
          val packed = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
          scaledSize.value = m0.e_2(packed)
        }
        Unit
      }
    }
    11 -> {
      val outline = capture1 as n0.D_2
      val color = capture2
      run {
        // The call argument must be a `p0.e_2`. It is passed to `G_2.l` together with the captured
        // outline and the value of `color.a()`.
        G_2.l(arg0 as p0.e_2, outline, (color as n0.r_2).a())
        Unit
      }
    }
    12 -> {
      val fontResolver = capture1 as T0.o_2
      val request = capture2 as T0.C_2
      val onAsyncCompletion = arg0 as (Any?) -> Any?
      run {
        val fontAdapter = fontResolver.d
        val platformLoader = fontResolver.a
        val createDefaultTypeface = fontResolver.f
        val family = request.a
        var result: Any? = null
        // Only a `T0.q_2` family goes through weight matching and the cache. For any other family,
        // `result` stays null and the fallback below decides the outcome.
        if (family is T0.q_2) {
          var fonts: List<*> = family.c
          val weight = request.b
          val style = request.c
          // The first pass keeps fonts whose weight equals the requested weight, and only when the
          // requested style is 0.
          var matched = ArrayList<Any?>(fonts.size)
          for (i in 0 until fonts.size) {
            val font = fonts[i]
            if ((font as U0.b_2).c == weight && style == 0) {
              matched.add(font)
            }
          }
          // No exact match: fall back to the closest available weight
          if (matched.isEmpty()) {
            val styleMatched = ArrayList<Any?>(fonts.size)
            for (i in 0 until fonts.size) {
              val font = fonts[i]
              if (style == 0) {
                styleMatched.add(font)
              }
            }
            if (!styleMatched.isEmpty()) {
              fonts = styleMatched
            }
            // Which side wins depends on how the requested weight compares with `T0.w_2.b` and
            // `T0.w_2.c`. Each scan tracks the heaviest lighter weight, the lightest heavier
            // weight, and stops early on an exact weight.
            val belowNormal = weight.a(T0.w_2.b)
            val target = weight.a
            if (belowNormal < 0) {
              var below: T0.w_2? = null
              var above: T0.w_2? = null
              for (i in 0 until fonts.size) {
                val candidate = (fonts[i] as U0.b_2).c
                val candidateWeight = candidate.a
                if (candidateWeight < target) {
                  if (below == null || candidateWeight > below.a) {
                    below = candidate
                  }
                } else {
                  if (candidateWeight <= target) {
                    below = candidate
                    above = below
                    break
                  }
                  if (above == null || candidateWeight < above.a) {
                    above = candidate
                  }
                }
              }
              // In this branch the lighter side is preferred, and the heavier side is used only
              // when no lighter weight exists. For a target of 300 with weights 200 and 400, 200
              // is chosen.
              if (below == null) {
                below = above
              }
              matched = ArrayList(fonts.size)
              for (i in 0 until fonts.size) {
                val font = fonts[i]
                if ((font as U0.b_2).c == below) {
                  matched.add(font)
                }
              }
            } else {
              val medium = T0.w_2.c
              if (weight.a(medium) > 0) {
                var below: T0.w_2? = null
                var above: T0.w_2? = null
                for (i in 0 until fonts.size) {
                  val candidate = (fonts[i] as U0.b_2).c
                  val candidateWeight = candidate.a
                  if (candidateWeight < target) {
                    if (below == null || candidateWeight > below.a) {
                      below = candidate
                    }
                  } else {
                    if (candidateWeight <= target) {
                      below = candidate
                      above = below
                      break
                    }
                    if (above == null || candidateWeight < above.a) {
                      above = candidate
                    }
                  }
                }
                // Here the heavier side is preferred. For a target of 700 with weights 400 and
                // 900, 900 is chosen; if only 400 existed, it would be used.
                if (above != null) {
                  below = above
                }
                matched = ArrayList(fonts.size)
                for (i in 0 until fonts.size) {
                  val font = fonts[i]
                  if ((font as U0.b_2).c == below) {
                    matched.add(font)
                  }
                }
              } else {
                var below: T0.w_2? = null
                var above: T0.w_2? = null
                for (i in 0 until fonts.size) {
                  val candidate = (fonts[i] as U0.b_2).c
                  // This scan considers only candidates no heavier than `medium`. If none of them
                  // match, a second scan below looks at candidates of at least `T0.w_2.c` instead.
                  if (candidate.a <= medium.a) {
                    val candidateWeight = candidate.a
                    if (candidateWeight < target) {
                      if (below == null || candidateWeight > below.a) {
                        below = candidate
                      }
                    } else {
                      if (candidateWeight <= target) {
                        below = candidate
                        above = below
                        break
                      }
                      if (above == null || candidateWeight < above.a) {
                        above = candidate
                      }
                    }
                  }
                }
                if (above != null) {
                  below = above
                }
                matched = ArrayList(fonts.size)
                for (i in 0 until fonts.size) {
                  val font = fonts[i]
                  if ((font as U0.b_2).c == below) {
                    matched.add(font)
                  }
                }
                if (matched.isEmpty()) {
                  val lowerBound = T0.w_2.c
                  var heavierBelow: T0.w_2? = null
                  var heavierAbove: T0.w_2? = null
                  for (i in 0 until fonts.size) {
                    val candidate = (fonts[i] as U0.b_2).c
                    if (lowerBound == null || candidate.a >= lowerBound.a) {
                      val candidateWeight = candidate.a
                      if (candidateWeight < target) {
                        if (heavierBelow == null || candidateWeight > heavierBelow.a) {
                          heavierBelow = candidate
                        }
                      } else {
                        if (candidateWeight <= target) {
                          heavierBelow = candidate
                          heavierAbove = heavierBelow
                          break
                        }
                        if (heavierAbove == null || candidateWeight < heavierAbove.a) {
                          heavierAbove = candidate
                        }
                      }
                    }
                  }
                  if (heavierAbove != null) {
                    heavierBelow = heavierAbove
                  }
                  // The final list holds every font that shares the single chosen weight. It is
                  // empty only when no candidate passed the scans.
                  matched = ArrayList(fonts.size)
                  for (i in 0 until fonts.size) {
                    val font = fonts[i]
                    if ((font as U0.b_2).c == heavierBelow) {
                      matched.add(font)
                    }
                  }
                }
              }
            }
          }
          // Fonts are tried in order. Each key is looked up in `cache.b` and then `cache.c` under
          // the lock of `cache.d`.
          val cache = fontAdapter.a
          val count = matched.size
          var pending: MutableList<U0.b_2>? = null
          var i = 0
          while (true) {
            val resolution: Pair<MutableList<U0.b_2>?, Any?>
            if (i < count) {
              val font = matched[i] as U0.b_2
              val cacheKey = T0.i_2(font)
              val cached = synchronized(cache.d as u4.e_2) {
                (cache.b as o.v_2).get(cacheKey) as T0.h?
                  ?: (cache.c as L_2).g(cacheKey) as T0.h?
              }
              // A font with no cache entry is queued for loading and the scan moves on. An entry
              // whose `a` is null is skipped without being queued.
              if (cached == null) {
                if (pending == null) {
                  pending = mutableListOf(font)
                } else {
                  pending.add(font)
                }
                i++
                continue
              }
              val loaded = cached.a
              if (loaded == null) {
                i++
                continue
              }
              // The first cached font with a loaded value supplies the typeface and ends the scan.
              // Only fonts before it can be pending; for [uncached A, loaded B, C], only A is
              // queued and C is never looked up.
              val typeface = w0.c_2.G(request.d, loaded, font, request.b, request.c)
              resolution = Pair(pending, typeface)
            } else {
              // If every matched font was skipped or queued, or the list was empty, the default
              // typeface for the request is used.
              val typeface = createDefaultTypeface.invoke(request)
              resolution = Pair(pending, typeface)
            }
            val remaining = resolution.first
            val typeface = resolution.second
            // If nothing is pending, the typeface is final and wrapped in `T0.E_2`.
            if (remaining == null) {
              result = T0.E_2(typeface, true)
              break
            }
            // Some fonts still need loading: start it in the background
            val asyncCache = fontAdapter.a
            val asyncLoad = T0.g_2(remaining, typeface, request, asyncCache, onAsyncCompletion, platformLoader)
            val scope = fontAdapter.b
            E_2.C(scope, null, T0.r_2(asyncLoad, null), 1)
            // The caller gets a `T0.D_2` wrapping the `asyncLoad` object that was handed to
            // `E_2.C` with `fontAdapter.b`. That object holds the pending fonts, the interim
            // typeface and `onAsyncCompletion`.
            result = T0.D_2(asyncLoad)
            break
          }
        }
        // When no font-list family produced a result: a null family or a `T0.k_2` family gets the
        // platform default, a `T0.y_2` family gets the typeface of its own name ("serif", "monospace",
        // ...), and any other family type throws.
        if (result == null) {
          val requestFamily = request.a
          val requestStyle = request.c
          val requestWeight = request.b
          val fallback: T0.E_2?
          if (requestFamily != null && requestFamily !is T0.k_2) {
            if (requestFamily !is T0.y_2) {
              fallback = null
            } else {
              fallback = T0.E_2(u4.e_2.h(requestFamily.name, requestWeight, requestStyle), true)
            }
          } else {
            fallback = T0.E_2(u4.e_2.h(null, requestWeight, requestStyle), true)
          }
          if (fallback == null) {
            throw IllegalStateException("Could not load font")
          }
          result = fallback
        }
        // The result is always non-null here: a `T0.E_2`, a `T0.D_2`, or the fallback, since a
        // null fallback has already thrown.
        result
      }
    }
    13 -> {
      val typefaceCache = capture1 as J.q_2
      val request = capture2 as T0.C_2
      val fontResult = arg0 as F_2
      run {
        // Under the lock of `typefaceCache.c`, a result for which `b()` is true is stored under
        // its request. Otherwise the request's entry is removed, so the next lookup misses instead
        // of reusing it.
        synchronized(typefaceCache.c as u4.e_2) {
          if (fontResult.b()) {
            (typefaceCache.b as o.v_2).put(request, fontResult)
          } else {
            (typefaceCache.b as o.v_2).remove(request)
          }
        }
        Unit
      }
    }
    14 -> {
      val name = capture1 as String
      val offsetValue = capture2 as b1_2
      val layerScope = arg0 as H_2
      run {
        // Tabs whose name equals the main tab's title are skipped. Every other tab passes the
        // current offset state, as a Float, to `h`.
        if (name != AccountTab.main.title) layerScope.h((offsetValue.value as Number).toFloat())
        Unit
      }
    }
    15 -> {
      val recomposeScope = capture1 as U.x_2
      val observer = capture2 as o.M?
      run {
        // The argument goes to `recomposeScope.z` first, and then to the observer if one was
        // captured.
        recomposeScope.z(arg0)
        observer?.a(arg0)
        Unit
      }
    }
    16 -> {
      val recomposer = capture1 as C0_2
      val cause = capture2 as Throwable?
      val throwable = arg0 as Throwable?
      run {
        // All updates happen while holding `recomposer.b`. A second throwable is attached to
        // `cause` through `q0.c_2.a` only when both are non-null and the argument is not a
        // CancellationException.
        synchronized(recomposer.b) {
          if (cause != null && throwable != null) {
            val suppressed = if (throwable is CancellationException) null else throwable
            if (suppressed != null) {
              q0.c_2.a(cause, suppressed)
            }
          }
          // `d` is set to `cause` even when it is null. Then `t.i` is called with `ShutDown`.
          recomposer.d = cause
          recomposer.t.i(null, x0_2.ShutDown)
        }
        Unit
      }
    }
    17 -> {
      val viewModel = capture1 as MessagesViewModel
      val description = capture2 as d0_2
      val value = arg0 as V0.w_2
      run {
        // The local field state is updated before the draft, and the draft receives the string
        // read from `value.a.b`.
        description.value = value
        viewModel.updateDraft(ProfileField.DESCRIPTION, value.a.b)
        Unit
      }
    }
    18 -> {
      val viewModel = capture1 as PackageViewModel
      val state = capture2 as j0_2
      val imagePath = arg0 as String
      run {
        // The position is read with `state.g()` before `h(-1)` is called, so the credential update
        // uses the value held before that call.
        viewModel.updateCredential(state.g(), "image", imagePath)
        state.h(-1)
        Unit
      }
    }
    19 -> {
      val viewModel = capture1 as PackageViewModel
      val expanded = capture2 as d0_2
      val supplier = arg0 as Supplier
      run {
        // The supplier's id is written to the SUPPLIER_ID field, and the dropdown state is set
        // false afterwards.
        viewModel.updateField(SupplierField.SUPPLIER_ID, supplier.id)
        expanded.value = false
        Unit
      }
    }
    20 -> {
      val viewModel = capture1 as WarrantyViewModel
      val expanded = capture2 as d0_2
      val product = arg0 as Product
      run {
        // The product is passed to `selectProduct` whole, unlike the supplier branch, which passes
        // only an id.
        viewModel.selectProduct(product)
        expanded.value = false
        Unit
      }
    }
    21 -> {
      val handlerContext = capture1 as a7.d_2
      val runnable = capture2 as B3.e_2
      val cause = arg0 as Throwable?
      run {
        // The throwable argument is not read. The captured runnable is removed from the handler
        // whether the argument is null or not.
        handlerContext.c.removeCallbacks(runnable)
        Unit
      }
    }
    22 -> {
      val onSelect = capture1 as (Any?, Any?) -> Any?
      val tab = capture2 as String
      val profileNumber = arg0 as String
      run {
        // The captured tab is passed first and the call argument second, so `onSelect` receives
        // (tab, profileNumber).
        onSelect.invoke(tab, profileNumber)
        Unit
      }
    }
    // Kinds 23 to 25 forward straight to the DAOs' static write helpers and return whatever those
    // helpers return.
    23 -> AchievementDao_Impl.writeUnlockedAchievement(capture1 as AchievementDao_Impl, capture2 as UnlockedAchievementEntity, arg0 as A2.a_2)
    24 -> TagDao_Impl.writeTags(capture1 as TagDao_Impl, capture2 as List<*>, arg0 as A2.a_2)
    25 -> WarrantyDao_Impl.writeWarranty(capture1 as WarrantyDao_Impl, capture2 as WarrantyEntity, arg0 as A2.a_2)
    26 -> {
      val viewModel = capture1 as DashboardStore
      val expanded = capture2 as d0_2
      val folder = arg0 as Folder
      run {
        val folderId = folder.id
        // This matches kind 2, except that no refresh follows. Only the expanded flag is cleared
        // once `E_2.C` returns.
        E_2.C(viewModel.viewModelScope, g7.d_2.c, DashboardFolderTask(viewModel, folderId, null), 2)
        expanded.value = false
        Unit
      }
    }
    27 -> {
      val items = capture1 as List<*>
      val onNavigate = capture2 as (Any?) -> Any?
      val it = arg0 as A.h
      run {
        // The header is emitted first, then one entry per item, then the footer. Each entry uses a
        // key from `DispatchLambda` over `KeyMapper(12)`, a content type from `IndexAccessor` and
        // content from `ListItemRenderer` with `onNavigate`.
        A.h.n(it, ToolbarComposables.header)
        val itemKey = KeyMapper(12)
        val size = items.size
        val key = DispatchLambda(5, itemKey, items)
        val contentType = IndexAccessor(16, items)
        val content = ListItemRenderer(items, onNavigate, 2)
        it.o(size, key, contentType, c0.d_2(-632812321, content, true))
        A.h.n(it, ToolbarComposables.footer)
        Unit
      }
    }
    28 -> {
      val destination = capture1 as g2.t_2
      val backStack = (capture2 as g2.y_2).b
      val options = arg0 as g2.C_2
      run {
        val animBuilder = options.a
        // `e` and `f` are set to 0 on every call, whatever type the destination is.
        animBuilder.e = 0
        animBuilder.f = 0
        // For a `g2.v_2` destination, the sequence from `T1.k_2.I` is scanned. If any element
        // equals `backStack.h()?.c`, the loop stops and the options are left as they are.
        if (destination is g2.v_2) {
          val iterator = T1.k_2.I(destination).iterator()
          while (true) {
            if (!iterator.hasNext()) {
              // If nothing matched, `options.d` comes from `backStack.i()`. `f` and `g` are then
              // copied from a new `g2.H_2` with `b` set to true, which overwrites the earlier `f =
              // false`.
              options.d = T1.l_2.v(backStack.i()).b.a
              options.f = false
              val popUpTo = g2.H_2()
              popUpTo.b = true
              options.f = popUpTo.a
              options.g = popUpTo.b
              break
            }
            val current = iterator.next() as g2.t_2
            val currentDestination = backStack.h()
            if (current == currentDestination?.c) break
          }
        }
        Unit
      }
    }
    else -> {
      // Every kind not listed above lands here. The composer argument is cast but unused, and the
      // value returned by `C.s0_2(5, state, entry)` becomes the result.
      val state = capture1 as b1_2
      val entry = capture2 as h2.i_2
      val composer = arg0 as U.J_2
      run {
        C.s0_2(5, state, entry)
      }
    }
  }
}
