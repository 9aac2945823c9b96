/*
 * Static helpers used across the app: Compose screens and widgets written directly against the
 * composer, vector icons built once and then cached, and low-level routines for coroutine
 * continuations, SQLite binding, stream copying, font metadata parsing and coordinate conversion.
 * Every composable here except showUriImage follows one pattern: it opens a restart group, folds
 * per-parameter change checks into a flags word, skips its body when every parameter reports
 * unchanged and the composer is skipping, and then attaches a restart block holding the same
 * arguments to the scope returned by endRestartGroup. The icon builders read and write the
 * companion's nullable ImageVector fields, so each icon is built on its first call and returned
 * from its field afterwards. Apart from getWrappedDatabase, which stores its wrapper in the holder
 * passed in, the other helpers keep no state between calls.
 */
package common

import addbar.AddButtonContent
import addbar.SearchAction
import android.content.Context
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Build
import android.view.inputmethod.ExtractedText
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import animationspec.AnimationSpecs
import asyncimage.EqualityDelegate
import asyncimage.ImageLocals
import asyncimage.PainterDefaults
import callbacks.EmptyTextCallback
import com.welrotro.streamhub.domain.models.Folder
import com.welrotro.streamhub.domain.models.Message
import components.Components
import composable.ComposableLambdas
import continuationbase.BaseContinuation
import continuationbase.InterceptableContinuation
import continuationimpl.ContextStarter
import continuationimpl.ContextWrapper
import continuationimpl.RestrictedStarter
import continuationimpl.RestrictedWrapper
import emoji.MetadataList
import folderscreen.AddItemBarRestart
import folderscreen.FolderMessagesContent
import folderui.ComposableRestart
import folderui.FolderDialogConfirm
import folderui.FolderDialogDismiss
import folderui.FolderDialogEffect
import folderui.FolderDialogText
import folderui.FolderDialogTitle
import folderui.TitleText
import fontfamily.FontFamilyResolver
import fontfamily.FontResolveInterceptor
import fontfamily.FontWeightAdjustmentHelper
import fontloader.AndroidFontLoader
import foundationlayout.Arrangements
import foundationlayout.ColumnPolicies
import foundationlayout.PaddingValues
import foundationlayout.RowPolicies
import framework.FrameworkDatabase
import geometry.Rect
import gestures.Orientation
import graphics.ColorValues
import graphics.SolidColor
import helpers.Dates
import helpers.TextFields
import helpers.ViewModelFactories
import helpers.ViewModels
import iconpaths.PathBuilders
import imageloader.ImageLoaders
import imagestate.ImageModelState
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import keyboard.KeyboardActions
import keyboard.KeyboardOptions
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import layout.ContentScales
import layout.CoordinateUtils
import layout.Coordinates
import lazylayout.LazyMeasureScope
import lazylist.LazyListItemProvider
import lazylist.LazyListMeasuredItem
import listui.AnimatedListItem
import listui.AnimatedListRestart
import app.ui.compose.ColorScheme
import material.ColorSchemeLocals
import material.EmptyCallback
import material.MaterialComponents
import app.ui.compose.PathBuilder
import material.Scaffolds
import material.ShapeLocals
import material.Shapes
import material.Texts
import material.TopBars
import material.Typography
import material.TypographyLocals
import messageitem.MessageItemContent
import messageui.FolderMessagesRestart
import messageui.FolderTopBar
import messageui.TitledScreenRestart
import androidx.navigation.NavController
import navigation.BackNavigationIcon
import openhelper.DatabaseRefHolder
import platform.FocusManager
import platform.PlatformLocals
import repository.MessageRepositoryImpl
import androidx.compose.runtime.Composer
import runtime.ComposerDefaults
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import runtime.RuntimeUtils
import shape.RoundedShapes
import sqlite.SQLiteProgram
import sqlitedriver.SQLiteConnection
import state.FoldersUiState
import textfield.TextFieldValue
import textrange.TextRanges
import transitions.Transitions
import ui.Alignments
import ui.EmptyModifier
import ui.HorizontalAlignment
import ui.Modifier
import ui.ModifierMaterializer
import ui.VerticalAlignment
import uinode.NodeSetters
import unit.LayoutDirection
import vector.ImageVector
import vector.ImageVectorBuilder
import vector.LineTo
import vector.MoveTo
import vector.PathClose
import vector.RelativeArcTo
import vector.RelativeCurveTo
import vector.RelativeHorizontalTo
import vector.RelativeMoveTo
import vector.VectorDefaults
import viewmodel.FolderMessagesFlow
import viewmodel.FolderMessagesViewModel
import viewmodel.FoldersViewModel
import viewmodelcompose.ViewModelStoreOwnerLocal
import viewmodelextras.EmptyExtras

// Shared composables, cached icons and low-level helper routines.
abstract class CommonFunctions {
    companion object {
        @JvmField
        var firstCachedIcon: ImageVector? = null

        /**
         * Set by filledClose the first time it builds the icon, and returned from here on every
         * later call.
         */
        @JvmField
        var cachedClose: ImageVector? = null

        /**
         * Set by roundedAccountBalanceWallet on its first build, and returned from here on later
         * calls.
         */
        @JvmField
        var cachedAccountBalanceWallet: ImageVector? = null

        /**
         * Set by roundedCategory on its first build, and returned from here on later calls.
         */
        @JvmField
        var cachedCategory: ImageVector? = null

        @JvmField
        var fifthCachedIcon: ImageVector? = null

        /**
         * Set by roundedFolder on its first build, and returned from here on later calls.
         */
        @JvmField
        var cachedFolder: ImageVector? = null

        @JvmField
        var seventhCachedIcon: ImageVector? = null

        /**
         * Set by roundedMoreVert on its first build, and returned from here on later calls.
         */
        @JvmField
        var cachedMoreVert: ImageVector? = null

        @JvmField
        var ninthCachedIcon: ImageVector? = null

        @JvmField
        var tenthCachedIcon: ImageVector? = null

        /**
         * Invokes block at once with receiver and a wrapper around completion, and returns
         * whatever block returns. The wrapper type depends on an identity check of completion's
         * context: exactly EmptyCoroutineContext gives a RestrictedWrapper, and any other context
         * gives a ContextWrapper that also receives that context.
         */
        @JvmStatic
        fun startUninterceptedOrReturn(
            block: Function2<Any?, Any?, Any?>,
            receiver: Any?,
            completion: Continuation<Any?>
        ): Any? {
            val context = completion.context
            val wrapper: BaseContinuation =
                if (context === EmptyCoroutineContext) RestrictedWrapper(completion) else ContextWrapper(completion, context)
            return block.invoke(receiver, wrapper)
        }

        /**
         * Shows the image at uri through Components.asyncImage, centred and scaled with
         * ContentScales.fit. The image loader comes from the Context consumed through
         * LocalContext, and the model state also carries the equality delegate consumed from
         * ImageLocals, so both depend on the surrounding composition. Unlike the other composables
         * here, it opens no restart group of its own.
         */
        @JvmStatic
        fun showUriImage(uri: Uri, contentDescription: String?, modifier: Modifier, composer: Composer, changed: Int) {
            val alignment = Alignments.center
            val contextLocal = LocalContext
            val composerImpl = composer as ComposerImpl
            val imageLoader = ImageLoaders.get(composerImpl.consume(contextLocal) as Context)
            // In the last-but-one argument the 0x70 mask removes the 0xc00000 bits again, so only
            // bits 4 to 6 of changed pass through. For changed = 0x7f the value is 0x70 or
            // 0x180000, which is 0x180070.
            Components.asyncImage(
                ImageModelState(uri, composerImpl.consume(ImageLocals.equalityDelegate) as EqualityDelegate, imageLoader),
                contentDescription, modifier, PainterDefaults.defaultTransform, alignment, ContentScales.fit, composerImpl,
                (((changed and 0x7e) or 0xc00000) and 0x70) or 0x180000, 0
            )
        }

        /**
         * Composes the create or edit folder dialog. A launched effect keyed on the ui state's
         * saved value runs a remembered FolderDialogEffect, which holds onDismiss, the view model
         * and the collected state. The alert dialog itself is composed only when isNew is true.
         * The name field's state lives in the composition and is shared by the confirm button and
         * the text content, so both see the same typed text.
         */
        @JvmStatic
        fun showFolderEditDialog(
            isNew: Boolean,
            folder: Folder?,
            viewModel: FoldersViewModel,
            onDismiss: () -> Unit,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(170524081)
            // Each parameter adds 4 when the composer reports it changed and 2 when it does not,
            // three bits further left for each later parameter: folder adds 32 or 16, viewModel
            // 256 or 128, onDismiss 2048 or 1024. folder and onDismiss are checked only when the
            // caller's changed word leaves their slot at zero.
            val dirty = (if (composerImpl.changed(isNew)) 4 else 2) or changed
            var flags = (if ((changed and 0x30) == 0) dirty or (if (composerImpl.changed(folder)) 32 else 16) else dirty) or
                (if (composerImpl.changedInstance(viewModel)) 256 else 128)
            if ((changed and 0xc00) == 0) {
                flags = flags or (if (composerImpl.changedInstance(onDismiss)) 2048 else 1024)
            }
            // Nothing changed and the composer may skip: reuse the previous output.
            if ((flags and 0x493) == 1170 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val uiState = RuntimeUtils.collectAsState(viewModel.uiState, composerImpl)
                // saved is read from the collected state and keys the launched effect below. The
                // cast throws ClassCastException if the state holds any type other than
                // FoldersUiState.
                val saved = (uiState.value as FoldersUiState).saved
                composerImpl.startReplaceGroup(2074265187)
                // The effect is rebuilt when onDismiss's slot holds the changed value 2048, when
                // the state object or the view model instance differs, or when nothing has been
                // remembered yet. Otherwise the old FolderDialogEffect, with the onDismiss it
                // captured, is reused.
                val invalid = ((flags and 0x1c00) == 2048) or composerImpl.changed(uiState) or
                    composerImpl.changedInstance(viewModel)
                var effect = composerImpl.rememberedValue()
                val empty = ComposerDefaults.empty
                if (invalid || effect === empty) {
                    effect = FolderDialogEffect(onDismiss, viewModel, uiState, null)
                    composerImpl.updateRememberedValue(effect)
                }
                // The remembered value is cast to a two-argument function and becomes the effect
                // block.
                val effectBlock = effect as Function2<*, *, *>
                // Closes the replace group opened above before the effect is launched outside it.
                composerImpl.end(false)
                RuntimeUtils.launchedEffect(effectBlock, composerImpl, saved)
                if (isNew) {
                    composerImpl.startReplaceGroup(2074270081)
                    var nameState = composerImpl.rememberedValue()
                    // The name state is created only when nothing is remembered, not when folder
                    // changes. Later recompositions with another folder therefore keep the text
                    // already in the field. Its first value is the folder's name, or empty text
                    // for a null folder.
                    if (nameState === empty) {
                        nameState = RuntimeUtils.mutableStateOf(folder?.name ?: "")
                        composerImpl.updateRememberedValue(nameState)
                    }
                    val nameField = nameState as MutableState
                    composerImpl.end(false)
                    // The confirm, dismiss, title and text slots are remembered lambdas with fixed
                    // keys. Confirm and text share nameField and the view model. The changed
                    // argument takes flags shifted right by 9 and masked with 0xe, which moves
                    // onDismiss's bits 10 to 12 into bits 1 to 3.
                    MaterialComponents.alertDialog(
                        onDismiss,
                        ComposableLambdas.remember(1084158916, FolderDialogConfirm(viewModel, folder, nameField, 0), composerImpl),
                        null,
                        ComposableLambdas.remember(211748354, FolderDialogDismiss(0, onDismiss), composerImpl),
                        null,
                        ComposableLambdas.remember(-660662208, FolderDialogTitle(folder, 0), composerImpl),
                        ComposableLambdas.remember(1050616159, FolderDialogText(0, viewModel, nameField), composerImpl),
                        null, 0L, 0L, 0L, 0L, 0.0f, null, composerImpl,
                        ((flags shr 9) and 0xe) or 0x1b0c30, 16276
                    )
                }
            }
            // When a scope comes back, its block captures the original arguments and changed, so a
            // restart calls this function again with the same inputs.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = ComposableRestart(isNew, folder, viewModel, onDismiss, changed)
            }
        }

        /**
         * Shows one folder's messages in a scaffold with FolderTopBar at the top. It gets
         * FolderMessagesViewModel from the nearest ViewModelStoreOwner and collects the folder's
         * messages and the view model's pinned messages as state. Both states, with the nav
         * controller and view model, go to FolderMessagesContent.
         */
        @JvmStatic
        fun showFolderMessages(navController: NavController, folder: Folder, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(1382225260)
            // 18 is 2 for an unchanged navController plus 16 for an unchanged folder, with bit 0
            // clear under the 0x13 mask. Only that combination, together with a skipping composer,
            // skips the body.
            if ((((if (composerImpl.changedInstance(navController)) 4 else 2) or changed or
                    (if (composerImpl.changed(folder)) 32 else 16)) and 0x13) == 18 && composerImpl.skipping
            ) {
                composerImpl.skipToGroupEnd()
            } else {
                composerImpl.startReplaceableGroup(1890788296)
                // Without an owner in the composition this throws IllegalStateException, so this
                // screen must be composed under one.
                val owner = ViewModelStoreOwnerLocal.current(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = ViewModelFactories.create(owner, composerImpl)
                composerImpl.startReplaceableGroup(1729797275)
                // An owner that has a default factory supplies its own creation extras. Any other
                // owner falls back to EmptyExtras.instance.
                val extras = if (owner is HasDefaultViewModelProviderFactory)
                    owner.defaultViewModelCreationExtras else EmptyExtras.instance
                val created = ViewModels.create(FolderMessagesViewModel::class.java, owner, factory, extras, composerImpl)
                // These two calls close the replaceable groups opened above, innermost first.
                composerImpl.end(false)
                composerImpl.end(false)
                val viewModel = created as FolderMessagesViewModel
                val id = folder.id
                // Messages are read from the DAO behind the use case's repository, keyed by
                // folder.id. The cast throws ClassCastException if that repository is not a
                // MessageRepositoryImpl.
                val repository = viewModel.useCases.getFolderMessages.repository as MessageRepositoryImpl
                val messages = repository.dataSource.dao.collectByFolder(id)
                // The initial value is an empty list, so the content sees no messages until the
                // flow first emits.
                val messagesState = RuntimeUtils.collectFlowAsState(
                    FolderMessagesFlow(messages, 3), emptyList<Any?>(), null, composerImpl, 48, 2
                )
                val pinnedState = RuntimeUtils.collectAsState(viewModel.pinnedMessages, composerImpl)
                // Only the top bar and content slots are filled; the other slots get null or zero.
                Scaffolds.scaffold(
                    null,
                    ComposableLambdas.remember(2097177648, FolderTopBar(navController, folder, 0), composerImpl),
                    null, null, null, 0, 0L, 0L, null,
                    ComposableLambdas.remember(
                        -1005294981,
                        FolderMessagesContent(messagesState, pinnedState, navController, viewModel, 2),
                        composerImpl
                    ),
                    composerImpl, 805306416, 509
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = FolderMessagesRestart(navController, folder, changed, 0)
            }
        }

        /**
         * Composes a top app bar whose title is TitleText for name and whose navigation icon is
         * BackNavigationIcon bound to navController. It uses the same skip test of 18 as
         * showFolderMessages, with name in the second slot.
         */
        @JvmStatic
        fun showTitledScreen(navController: NavController, name: String, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1859049861)
            if ((((if (composerImpl.changedInstance(navController)) 4 else 2) or changed or
                    (if (composerImpl.changed(name)) 32 else 16)) and 0x13) == 18 && composerImpl.skipping
            ) {
                composerImpl.skipToGroupEnd()
            } else {
                TopBars.topAppBar(
                    ComposableLambdas.remember(1058293047, TitleText(name, 4), composerImpl),
                    null,
                    ComposableLambdas.remember(-1136935819, BackNavigationIcon(navController, 5), composerImpl),
                    null, 0.0f, null, null, null, composerImpl, 390, 250
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = TitledScreenRestart(navController, name, changed, 1)
            }
        }

        /**
         * Composes one message row through Components.listItem. The title is the message title,
         * the subtitle is a formatted resource string filled with message.updatedAt as produced by
         * Dates.format, and the leading icon comes from MessageItemContent. Change bits are
         * gathered as in showFolderEditDialog: message 4 or 2, isMuted 32 or 16, onClick 256 or
         * 128, onLongClick 2048 or 1024.
         */
        @JvmStatic
        fun showMessageItem(
            message: Message,
            isMuted: Boolean,
            onClick: () -> Unit,
            onLongClick: () -> Unit,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1606046610)
            val dirty = (if (composerImpl.changed(message)) 4 else 2) or changed
            var flags = (if ((changed and 0x30) == 0) dirty or (if (composerImpl.changed(isMuted)) 32 else 16) else dirty) or
                (if (composerImpl.changedInstance(onClick)) 256 else 128)
            if ((changed and 0xc00) == 0) {
                flags = flags or (if (composerImpl.changedInstance(onLongClick)) 2048 else 1024)
            }
            // This is the same 1170 test as in showFolderEditDialog: all four parameters must be
            // unchanged and bit 0 clear.
            if ((flags and 0x493) == 1170 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val title = message.title
                val subtitle = Components.formattedString(
                    2131886539, arrayOf<Any?>(Dates.format(message.updatedAt, "EEEE, d MMMM yyyy")), composerImpl
                )
                val leadingIcon = MessageItemContent.leadingIcon
                // listItem's changed word carries this function's bits. isMuted's bits 4 to 6 move
                // to 13 to 15 through shl 9. onClick's bits 7 to 9 move to 22 to 24, and
                // onLongClick's bits 10 to 12 move to 25 to 27, through shl 15. The fixed 0x30000
                // is added on top.
                val shifted = flags shl 15
                Components.listItem(
                    title, null, null, subtitle, isMuted, leadingIcon, onClick, onLongClick, null, composerImpl,
                    ((flags shl 9) and 0xe000) or 0x30000 or (0x1c00000 and shifted) or (shifted and 0xe000000), 582
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = ComposableRestart(message, isMuted, onClick, onLongClick, changed, 1)
            }
        }

        /**
         * Lays items out in a column. Each item is a composable drawn by AnimatedListItem with a
         * shape that depends on its position, plus the container colour and padding, and is
         * wrapped in enter and exit transitions. The column node is emitted directly: its measure
         * policy, composition-local map, key hash and materialized modifier are set on a reusable
         * node. Bit 0 of defaults marks modifier as not supplied.
         */
        @JvmStatic
        fun showAnimatedList(
            modifier: Modifier?,
            items: List<*>,
            containerColor: Long,
            contentPadding: PaddingValues?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1979008423)
            val modifierDefault = defaults and 1
            var dirty: Int
            var currentModifier: Modifier?
            if (modifierDefault != 0) {
                // With modifier defaulted, its slot is marked 6. Under the 0x493 mask this leaves
                // 2, so the slot counts as unchanged for the skip test.
                dirty = changed or 6
                currentModifier = modifier
            } else if ((changed and 6) == 0) {
                currentModifier = modifier
                dirty = changed or (if (composerImpl.changed(modifier)) 4 else 2)
            } else {
                currentModifier = modifier
                dirty = changed
            }
            var color = containerColor
            val padding: PaddingValues?
            if ((((if ((changed and 0x30) == 0) dirty or (if (composerImpl.changedInstance(items)) 32 else 16) else dirty) or
                    0xc80) and 0x493) == 1170 && composerImpl.skipping
            ) {
                composerImpl.skipToGroupEnd()
                padding = contentPadding
            } else {
                composerImpl.startDefaults()
                // When bit 0 of changed is set and the defaults are still valid, default
                // evaluation is skipped and the padding passed in is kept.
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                    composerImpl.skipToGroupEnd()
                    padding = contentPadding
                } else {
                    // Here containerColor and contentPadding are replaced whatever the caller
                    // passed: the colour by the theme's surfaceColor and the padding by a_2.a(16f,
                    // 0.0f, 2). Only modifier keeps a caller value, and only when one was
                    // supplied.
                    currentModifier = if (modifierDefault != 0) EmptyModifier.instance else currentModifier
                    color = (composerImpl.consume(ColorSchemeLocals.colorScheme) as ColorScheme).surfaceColor
                    padding = androidx.compose.foundation.layout.a_2.a(16f, 0.0f, 2)
                }
                composerImpl.endDefaults()
                // The column stacks its children from the top and aligns them to the start edge.
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composerImpl, 0)
                val keyHash = composerImpl.compoundKeyHash.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(composerImpl, currentModifier)
                val constructor = NodeSetters.constructor
                // A new node is created while inserting. Otherwise the existing node is reused and
                // the setters below update it in place.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                RuntimeUtils.update(NodeSetters.setMeasurePolicy, composerImpl, measurePolicy)
                RuntimeUtils.update(NodeSetters.setLocalMap, composerImpl, localMap)
                val setKeyHash = NodeSetters.setKeyHash
                // The key hash is written only on insertion or when the remembered value differs
                // from the current hash.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    androidx.work.impl.a_2.t(keyHash, composerImpl, keyHash, setKeyHash)
                }
                RuntimeUtils.update(NodeSetters.setModifier, composerImpl, materialized)
                val small = 8f
                val large = 28f
                composerImpl.startReplaceGroup(-1737188446)
                // Every element must be a Function2, or the cast throws ClassCastException. The
                // whole list is composed, with no lazy windowing.
                items.forEachIndexed { index, item ->
                    val content = item as Function2<*, *, *>
                    // Only the outer corners of the first and last entries are rounded strongly.
                    val shape = when {
                        // For three items, index 0 gets corners(28, 28, 8, 8), index 1 gets all(8)
                        // and index 2 gets corners(8, 8, 28, 28). A single item gets all(28). The
                        // size check comes first, so a lone item is not treated as the first of
                        // several.
                        items.size == 1 -> RoundedShapes.all(large)
                        index == 0 -> RoundedShapes.corners(large, large, small, small)
                        index == items.size - 1 -> RoundedShapes.corners(small, small, large, large)
                        else -> RoundedShapes.all(small)
                    }
                    // The call receives true and two combined transitions. Entry is fadeIn plus
                    // expandVertically on tweens of 250, and exit is fadeOut plus shrinkVertically
                    // on tweens of 150.
                    androidx.compose.animation.b_2.d(
                        true, null,
                        Transitions.fadeIn(AnimationSpecs.tween(250, 0, null, 6), 2)
                            .plus(Transitions.expandVertically(AnimationSpecs.tween(250, 0, null, 6), 14)),
                        Transitions.fadeOut(AnimationSpecs.tween(150, 0, null, 6), 2)
                            .plus(Transitions.shrinkVertically(AnimationSpecs.tween(150, 0, null, 6), 14)),
                        null,
                        ComposableLambdas.remember(-126389037, AnimatedListItem(shape, color, padding, content, 0), composerImpl),
                        composerImpl, 1600566, 18
                    )
                }
                // end(false) closes the replace group around the loop, and end(true) closes the
                // column node opened with startReusableNode.
                composerImpl.end(false)
                composerImpl.end(true)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart block captures the modifier, colour and padding as they stand at
                // this point, together with the original changed and defaults words.
                scope.block = AnimatedListRestart(currentModifier, items, color, padding, changed, defaults)
            }
        }

        /**
         * Composes a header row with the title at the start and an add button at the end. When
         * search is enabled, a search field follows after the row, outside it. Bits 4, 8, 0x10 and
         * 0x20 of defaults mark enableSearch, searchText, onSearchChanged and onActionClick as not
         * supplied. Their defaults are false, empty text, a remembered EmptyTextCallback and a
         * remembered EmptyCallback.
         */
        @JvmStatic
        fun showAddItemBar(
            title: String,
            onAdd: () -> Unit,
            enableSearch: Boolean,
            searchText: String?,
            onSearchChanged: ((String) -> Unit)?,
            onActionClick: (() -> Unit)?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(1156125279)
            // title and onAdd are always checked, giving 4 or 2 and 32 or 16. searchText is
            // checked whenever it is supplied. enableSearch, onSearchChanged and onActionClick are
            // checked only when their slot in changed is zero. Any defaulted parameter is forced
            // to its same-value bits.
            var dirty = (if (composerImpl.changed(title)) 4 else 2) or changed or
                (if (composerImpl.changedInstance(onAdd)) 32 else 16)
            val searchDefault = defaults and 4
            if (searchDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changed(enableSearch)) 256 else 128)
            }
            val textDefault = defaults and 8
            var flags: Int
            var text: String?
            if (textDefault != 0) {
                flags = dirty or 0xc00
                text = searchText
            } else {
                text = searchText
                flags = dirty or (if (composerImpl.changed(searchText)) 2048 else 1024)
            }
            val changeDefault = defaults and 0x10
            var onChange: ((String) -> Unit)?
            if (changeDefault != 0) {
                flags = flags or 0x6000
                onChange = onSearchChanged
            } else if ((changed and 0x6000) == 0) {
                onChange = onSearchChanged
                flags = flags or (if (composerImpl.changedInstance(onSearchChanged)) 16384 else 8192)
            } else {
                onChange = onSearchChanged
            }
            val actionDefault = defaults and 0x20
            var onAction: (() -> Unit)?
            if (actionDefault != 0) {
                flags = flags or 0x30000
                onAction = onActionClick
            } else if ((0x30000 and changed) == 0) {
                onAction = onActionClick
                flags = flags or (if (composerImpl.changedInstance(onActionClick)) 131072 else 65536)
            } else {
                onAction = onActionClick
            }
            var showSearch = enableSearch
            // 74898 is 2+16+128+1024+8192+65536, the unchanged value for all six slots. With bit 0
            // also clear, the body is skipped only when nothing changed.
            if ((flags and 0x12493) == 74898 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                // Defaults are applied only when the body runs. On the skip path the values passed
                // in go to the restart block as they are.
                if (searchDefault != 0) {
                    showSearch = false
                }
                if (textDefault != 0) {
                    text = ""
                }
                val empty = ComposerDefaults.empty
                // The default callbacks are remembered, so the same instance survives
                // recomposition. Each one sits in its own replace group.
                if (changeDefault != 0) {
                    composerImpl.startReplaceGroup(-2067671232)
                    var remembered = composerImpl.rememberedValue()
                    if (remembered === empty) {
                        remembered = EmptyTextCallback(16)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    onChange = remembered as (String) -> Unit
                    composerImpl.end(false)
                }
                if (actionDefault != 0) {
                    composerImpl.startReplaceGroup(-2067670240)
                    var remembered = composerImpl.rememberedValue()
                    if (remembered === empty) {
                        remembered = EmptyCallback(3)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    onAction = remembered as () -> Unit
                    composerImpl.end(false)
                }
                val focusManager = composerImpl.consume(PlatformLocals.focusManager) as FocusManager
                val verticalAlignment = Alignments.centerVertically
                val arrangement = Arrangements.spaceBetween
                val baseModifier = EmptyModifier.instance
                val fillWidth = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f)
                val horizontalPadding = 16f
                val rowModifier = androidx.compose.foundation.layout.a_2.m(fillWidth, horizontalPadding, 8f)
                // With spaceBetween and vertical centring, the title and the button sit at
                // opposite ends of the row.
                val measurePolicy = RowPolicies.rowMeasurePolicy(arrangement, verticalAlignment, composerImpl, 54)
                val keyHash = composerImpl.compoundKeyHash.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(composerImpl, rowModifier)
                val constructor = NodeSetters.constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                RuntimeUtils.update(NodeSetters.setMeasurePolicy, composerImpl, measurePolicy)
                RuntimeUtils.update(NodeSetters.setLocalMap, composerImpl, localMap)
                val setKeyHash = NodeSetters.setKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    androidx.work.impl.a_2.t(keyHash, composerImpl, keyHash, setKeyHash)
                }
                RuntimeUtils.update(NodeSetters.setModifier, composerImpl, materialized)
                // The title text gets flags and 0xe, which are the change bits of the title
                // parameter.
                Texts.text(
                    title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    (composerImpl.consume(TypographyLocals.typography) as Typography).titleStyle,
                    composerImpl, flags and 0xe, 0, 131070
                )
                // The button gets onAdd's bits 4 to 6 shifted down to bits 1 to 3, plus fixed
                // bits.
                MaterialComponents.button(
                    onAdd, null, false, (composerImpl.consume(ShapeLocals.shapes) as Shapes).medium,
                    null, null, null, null, AddButtonContent.content, composerImpl,
                    ((flags shr 3) and 0xe) or 0x30000000, 502
                )
                // end(true) closes the row node, so the search field below is emitted after the
                // row and not inside it.
                composerImpl.end(true)
                if (showSearch) {
                    val hint = Components.string(composerImpl, 2131886410)
                    val keyboardOptions = KeyboardOptions.create(0, 0, 3, 119)
                    composerImpl.startReplaceGroup(-2067637944)
                    // actionChanged is true only when onAction's slot holds 131072, the changed
                    // value. A defaulted action is forced to 0x30000, which masks to 0x30000 and
                    // so never counts as changed.
                    val actionChanged = (flags and 0x70000) == 131072
                    val invalid = composerImpl.changed(focusManager) or actionChanged
                    var remembered = composerImpl.rememberedValue()
                    // SearchAction holds onAction and the focus manager. It is rebuilt when the
                    // focus manager changes, when the action changed, or when nothing has been
                    // remembered yet.
                    if (invalid || remembered === empty) {
                        remembered = SearchAction(0, onAction, focusManager)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onImeAction = remembered as Function1<*, *>
                    composerImpl.end(false)
                    val keyboardActions = KeyboardActions(47, onImeAction)
                    // The field's changed word moves searchText's bits 10 to 12 into bits 1 to 3
                    // and onChange's bits 13 to 15 into bits 7 to 9, plus 0x30.
                    TextFields.searchField(
                        text, androidx.compose.foundation.layout.a_2.n(baseModifier, horizontalPadding, 0.0f, 2),
                        onChange, false, hint, keyboardActions, keyboardOptions, 1, 0, composerImpl,
                        ((flags shr 9) and 0xe) or 0x30 or ((flags shr 6) and 0x380), 6, 2648
                    )
                }
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart block gets the resolved showSearch, text and callbacks plus the
                // original defaults word. That word makes a restarted body apply the same defaults
                // again.
                scope.block = AddItemBarRestart(title, onAdd, showSearch, text, onChange, onAction, changed, defaults)
            }
        }

        /**
         * Copies a TextFieldValue into an ExtractedText: the plain text of the annotated string
         * without its styling, reported as the whole text starting at offset 0, with the selection
         * bounds taken through TextRanges.min and max.
         */
        @JvmStatic
        fun toExtractedText(value: TextFieldValue): ExtractedText {
            val extracted = ExtractedText()
            val text = value.annotatedString.text
            extracted.text = text
            extracted.startOffset = 0
            extracted.partialEndOffset = text.length
            // A partialStartOffset of -1 marks the report as covering the whole text rather than a
            // changed range.
            extracted.partialStartOffset = -1
            val selection = value.selection
            extracted.selectionStart = TextRanges.min(selection)
            extracted.selectionEnd = TextRanges.max(selection)
            // 1 marks single-line text
            extracted.flags = if (!value.annotatedString.text.contains('\n')) 1 else 0
            return extracted
        }

        /**
         * Binds args to the program's placeholders in order; a null array binds nothing. Floats
         * widen to double, Int, Short and Byte widen to long, and Boolean is stored as 1 or 0. For
         * arrayOf("x", 3, true) the calls are bindString(1, "x"), bindLong(2, 3) and bindLong(3,
         * 1).
         */
        @JvmStatic
        fun bindArgs(program: SQLiteProgram, args: Array<Any?>?) {
            if (args != null) {
                val length = args.size
                var index = 0
                while (index < length) {
                    val arg = args[index]
                    // Bind positions are 1-based.
                    index++
                    when (arg) {
                        // Any other type, such as Char or a list, throws IllegalArgumentException
                        // naming the 1-based index. Arguments bound before it stay bound.
                        null -> program.bindNull(index)
                        is ByteArray -> program.bindBlob(index, arg)
                        is Float -> program.bindDouble(index, arg.toDouble())
                        is Double -> program.bindDouble(index, arg)
                        is Long -> program.bindLong(index, arg)
                        is Int -> program.bindLong(index, arg.toLong())
                        is Short -> program.bindLong(index, arg.toLong())
                        is Byte -> program.bindLong(index, arg.toLong())
                        is String -> program.bindString(index, arg)
                        is Boolean -> program.bindLong(index, if (arg) 1L else 0L)
                        else -> throw IllegalArgumentException(
                            "Cannot bind $arg at index $index Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String"
                        )
                    }
                }
            }
        }

        /**
         * Copies all remaining bytes from input into output in chunks of 8192 until read returns a
         * negative count. Neither stream is closed. An IOException from read propagates, and the
         * bytes copied so far stay in output.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun copyTo(input: InputStream, output: ByteArrayOutputStream) {
            val buffer = ByteArray(8192)
            var read = input.read(buffer)
            while (read >= 0) {
                output.write(buffer, 0, read)
                read = input.read(buffer)
            }
        }

        /**
         * A block that is itself a BaseContinuation builds its own continuation through create.
         * Otherwise the starter type depends on whether completion's context is exactly
         * EmptyCoroutineContext: RestrictedStarter if so, ContextStarter with that context if not.
         */
        @JvmStatic
        fun createUnintercepted(
            receiver: Continuation<Any?>?,
            completion: Continuation<Any?>,
            block: Function2<Any?, Any?, Any?>
        ): Continuation<Any?> {
            if (block is BaseContinuation) {
                return block.create(receiver, completion)
            }
            val context = completion.context
            if (context === EmptyCoroutineContext) {
                return RestrictedStarter(completion, receiver, block)
            }
            return ContextStarter(completion, context, block, receiver)
        }

        /**
         * Builds a resolver from an Android font loader and an interceptor that carries the
         * font-weight adjustment read for context. Below API 31 the adjustment is 0.
         */
        @JvmStatic
        fun createFontFamilyResolver(context: Context): FontFamilyResolver {
            val loader = AndroidFontLoader(context, 2)
            val weightAdjustment =
                if (Build.VERSION.SDK_INT >= 31) FontWeightAdjustmentHelper.INSTANCE.fontWeightAdjustment(context) else 0
            val interceptor = FontResolveInterceptor(weightAdjustment)
            return FontFamilyResolver(loader, interceptor)
        }

        @JvmStatic
        fun execSQL(sql: String, connection: SQLiteConnection) {
            // The statement is stepped once and then closed by use, even when step throws. Only
            // that first step takes effect, and no result rows are read back.
            connection.prepare(sql).use { it.step() }
        }

        /**
         * Returns the cached wallet icon, building it on the first call on a 24 by 24 viewport
         * with one black fill. The path has three closed subpaths: the rounded wallet body, a
         * rounded tab spanning x 12 to 22 and y 8 to 16, and a circle of radius 1.5 centred at
         * (16, 12).
         */
        @JvmStatic
        fun roundedAccountBalanceWallet(): ImageVector {
            val cached = cachedAccountBalanceWallet
            if (cached != null) {
                return cached
            }
            val builder = ImageVectorBuilder("Rounded.AccountBalanceWallet", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fillType = VectorDefaults.defaultFillType
            val fill = SolidColor(ColorValues.black)
            val path = PathBuilder(3)
            path.moveTo(10.0f, 16.0f)
            path.lineTo(10.0f, 8.0f)
            path.curveToRelative(0.0f, -1.1f, 0.89f, -2.0f, 2.0f, -2.0f)
            path.horizontalLineToRelative(9.0f)
            path.lineTo(21.0f, 5.0f)
            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            path.lineTo(5.0f, 3.0f)
            path.curveToRelative(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.verticalLineToRelative(14.0f)
            path.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
            path.horizontalLineToRelative(14.0f)
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.verticalLineToRelative(-1.0f)
            path.horizontalLineToRelative(-9.0f)
            path.curveToRelative(-1.11f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
            path.close()
            path.moveTo(13.0f, 8.0f)
            path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
            path.verticalLineToRelative(6.0f)
            path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
            path.horizontalLineToRelative(9.0f)
            path.lineTo(22.0f, 8.0f)
            path.horizontalLineToRelative(-9.0f)
            path.close()
            path.moveTo(16.0f, 13.5f)
            path.curveToRelative(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f)
            path.reflectiveCurveToRelative(0.67f, -1.5f, 1.5f, -1.5f)
            path.reflectiveCurveToRelative(1.5f, 0.67f, 1.5f, 1.5f)
            path.reflectiveCurveToRelative(-0.67f, 1.5f, -1.5f, 1.5f)
            path.close()
            ImageVectorBuilder.addPath(builder, path.nodes, fill)
            val icon = builder.build()
            cachedAccountBalanceWallet = icon
            return icon
        }

        @JvmStatic
        fun createMeasuredItem(
            scope: LazyMeasureScope,
            index: Int,
            constraints: Long,
            itemProvider: LazyListItemProvider,
            offset: Long,
            orientation: Orientation,
            horizontalAlignment: HorizontalAlignment,
            verticalAlignment: VerticalAlignment,
            layoutDirection: LayoutDirection,
            reverseLayout: Boolean,
            spacing: Int
        ): LazyListMeasuredItem {
            // The key is taken from the provider before index is measured under constraints. The
            // other layout settings pass through to the item unchanged.
            val key = itemProvider.getKey(index)
            val placeables = scope.measure(index, constraints)
            return LazyListMeasuredItem(
                index, spacing, placeables, offset, key, orientation, horizontalAlignment, verticalAlignment,
                layoutDirection, reverseLayout
            )
        }

        /**
         * Returns the cached category icon, building it on the first call from three black paths
         * added in order. They are a top shape peaking near (12, 3), a circle of radius 4.5
         * centred at (17.5, 17.5), and a square with corners rounded by 1 spanning x 3 to 11 and y
         * 13.5 to 21.5.
         */
        @JvmStatic
        fun roundedCategory(): ImageVector {
            val cached = cachedCategory
            if (cached != null) {
                return cached
            }
            val builder = ImageVectorBuilder("Rounded.Category", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fillType = VectorDefaults.defaultFillType
            val black = ColorValues.black
            val fill = SolidColor(black)
            val nodes = ArrayList<Any>(32)
            nodes.add(MoveTo(11.15f, 3.4f))
            nodes.add(LineTo(7.43f, 9.48f))
            nodes.add(RelativeCurveTo(-0.41f, 0.66f, 0.07f, 1.52f, 0.85f, 1.52f))
            nodes.add(RelativeHorizontalTo(7.43f))
            nodes.add(RelativeCurveTo(0.78f, 0.0f, 1.26f, -0.86f, 0.85f, -1.52f))
            nodes.add(LineTo(12.85f, 3.4f))
            nodes.add(RelativeCurveTo(-0.39f, -0.64f, -1.31f, -0.64f, -1.7f, 0.0f))
            nodes.add(PathClose.instance)
            ImageVectorBuilder.addPath(builder, nodes, fill)
            val circleFill = SolidColor(black)
            val circleNodes = ArrayList<Any>(32)
            circleNodes.add(MoveTo(17.5f, 17.5f))
            // The circle is drawn as two half arcs of radius 4.5, from (13, 17.5) to (22, 17.5)
            // and back. This subpath is not closed.
            circleNodes.add(RelativeMoveTo(-4.5f, 0.0f))
            circleNodes.add(RelativeArcTo(4.5f, 4.5f, 0.0f, true, true, 9.0f, 0.0f))
            circleNodes.add(RelativeArcTo(4.5f, 4.5f, 0.0f, true, true, -9.0f, 0.0f))
            ImageVectorBuilder.addPath(builder, circleNodes, circleFill)
            val squareFill = SolidColor(black)
            val path = PathBuilder(3)
            path.moveTo(4.0f, 21.5f)
            path.horizontalLineToRelative(6.0f)
            path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
            path.verticalLineToRelative(-6.0f)
            path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
            path.horizontalLineTo(4.0f)
            path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
            path.verticalLineToRelative(6.0f)
            path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
            path.close()
            ImageVectorBuilder.addPath(builder, path.nodes, squareFill)
            val icon = builder.build()
            cachedCategory = icon
            return icon
        }

        /**
         * Returns the cached close icon, building it on the first call from one closed black
         * polygon of twelve points. The polygon outlines an X between 5 and 19 on both axes, whose
         * arms meet 1.41 units from the centre at (12, 12).
         */
        @JvmStatic
        fun filledClose(): ImageVector {
            val cached = cachedClose
            if (cached != null) {
                return cached
            }
            val builder = ImageVectorBuilder("Filled.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fillType = VectorDefaults.defaultFillType
            val fill = SolidColor(ColorValues.black)
            val path = PathBuilder(3)
            path.moveTo(19.0f, 6.41f)
            path.lineTo(17.59f, 5.0f)
            path.lineTo(12.0f, 10.59f)
            path.lineTo(6.41f, 5.0f)
            path.lineTo(5.0f, 6.41f)
            path.lineTo(10.59f, 12.0f)
            path.lineTo(5.0f, 17.59f)
            path.lineTo(6.41f, 19.0f)
            path.lineTo(12.0f, 13.41f)
            path.lineTo(17.59f, 19.0f)
            path.lineTo(19.0f, 17.59f)
            path.lineTo(13.41f, 12.0f)
            path.close()
            ImageVectorBuilder.addPath(builder, path.nodes, fill)
            val icon = builder.build()
            cachedClose = icon
            return icon
        }

        /**
         * Returns the cached folder icon, building it on the first call from one closed path
         * spanning x 2 to 22 and y 4 to 20. The left tab reaches up to y 4, the rest of the top
         * edge sits at y 6, and a diagonal of 1.41 units on each axis joins them.
         */
        @JvmStatic
        fun roundedFolder(): ImageVector {
            val cached = cachedFolder
            if (cached != null) {
                return cached
            }
            val builder = ImageVectorBuilder("Rounded.Folder", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fillType = VectorDefaults.defaultFillType
            val fill = SolidColor(ColorValues.black)
            val path = PathBuilders.start(10.59f, 4.59f)
            path.curveTo(10.21f, 4.21f, 9.7f, 4.0f, 9.17f, 4.0f)
            path.horizontalLineTo(4.0f)
            path.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
            path.lineTo(2.0f, 18.0f)
            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.horizontalLineToRelative(16.0f)
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.verticalLineTo(8.0f)
            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            path.horizontalLineToRelative(-8.0f)
            path.lineToRelative(-1.41f, -1.41f)
            path.close()
            ImageVectorBuilder.addPath(builder, path.nodes, fill)
            val icon = builder.build()
            cachedFolder = icon
            return icon
        }

        /**
         * Returns the cached vertical-dots icon, building it on the first call from three closed
         * circles of radius 2 centred at (12, 6), (12, 12) and (12, 18).
         */
        @JvmStatic
        fun roundedMoreVert(): ImageVector {
            val cached = cachedMoreVert
            if (cached != null) {
                return cached
            }
            val builder = ImageVectorBuilder("Rounded.MoreVert", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fillType = VectorDefaults.defaultFillType
            val fill = SolidColor(ColorValues.black)
            val path = PathBuilders.start(12.0f, 8.0f)
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
            path.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f)
            path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
            path.close()
            path.moveTo(12.0f, 10.0f)
            path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
            path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
            path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
            path.close()
            path.moveTo(12.0f, 16.0f)
            path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
            path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
            path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
            path.close()
            ImageVectorBuilder.addPath(builder, path.nodes, fill)
            val icon = builder.build()
            cachedMoreVert = icon
            return icon
        }

        /**
         * Returns the holder's wrapper when it already wraps database, compared with ==. Otherwise
         * database is wrapped anew and stored in the holder, replacing any wrapper for another
         * database. A non-null value of another type in the holder makes the cast throw
         * ClassCastException.
         */
        @JvmStatic
        fun getWrappedDatabase(refHolder: DatabaseRefHolder, database: SQLiteDatabase): FrameworkDatabase {
            val existing = refHolder.database as FrameworkDatabase?
            if (existing != null && existing.delegate == database) {
                return existing
            }
            val wrapped = FrameworkDatabase(database)
            refHolder.database = wrapped
            return wrapped
        }

        @JvmStatic
        fun intercepted(continuation: Continuation<Any?>): Continuation<Any?> {
            // An InterceptableContinuation is replaced by its intercepted() result when that
            // result is non-null. Any other continuation is returned as it is.
            return (continuation as? InterceptableContinuation)?.intercepted() ?: continuation
        }

        // True for the Unicode punctuation categories (dash, open/close, connector, other, initial/final quote).
        @JvmStatic
        fun isPunctuation(codePoint: Int): Boolean {
            // getType takes a full code point, so supplementary-plane characters are classified as
            // well as those in the basic plane.
            val type = Character.getType(codePoint)
            return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
        }

        /**
         * Locates metadata inside a mapped file. It walks the record directory at the buffer's
         * position to the record with the matching tag, then that table's group records to the
         * first group whose tag matches either accepted value. The bytes there are wrapped in a
         * MetadataList positioned at its root table. All reads use a duplicate, so the caller's
         * buffer position and byte order are untouched. Any lookup that finds nothing ends in
         * IOException.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readMetadata(mappedBuffer: MappedByteBuffer): MetadataList {
            val buffer = mappedBuffer.duplicate()
            buffer.order(ByteOrder.BIG_ENDIAN)
            (buffer as Buffer).position(buffer.position() + 4)
            val tableCount = buffer.short.toInt() and 0xffff
            if (tableCount > 100) {
                throw IOException("Cannot read metadata.")
            }
            (buffer as Buffer).position(buffer.position() + 6)
            var groupIndex = 0
            var tableIndex = 0
            var metaOffset = -1L
            while (tableIndex < tableCount) {
                // Each 16-byte record reads as a tag, 4 skipped bytes, an unsigned 32-bit offset
                // and 4 more skipped bytes. The loop stops at the first matching tag.
                val tag = buffer.int
                (buffer as Buffer).position(buffer.position() + 4)
                val offset = buffer.int.toLong() and 0xffffffffL
                (buffer as Buffer).position(buffer.position() + 4)
                // 'meta' table tag
                if (1835365473 == tag) {
                    metaOffset = offset
                    break
                }
                tableIndex++
            }
            if (metaOffset != -1L) {
                // skip is metaOffset minus the current position, so adding it lands exactly on
                // absolute position metaOffset. Another 12 bytes are then passed before the group
                // count.
                val skip = (metaOffset - buffer.position()).toInt()
                (buffer as Buffer).position(buffer.position() + skip)
                (buffer as Buffer).position(buffer.position() + 12)
                val groupCount = buffer.int.toLong() and 0xffffffffL
                // Each 12-byte group record holds a tag, an offset and a third int that is read
                // and dropped. Groups that do not match are stepped over, and the first match
                // returns.
                while (groupIndex < groupCount) {
                    val groupTag = buffer.int
                    val groupOffset = buffer.int.toLong() and 0xffffffffL
                    buffer.int
                    // 'Emji' and 'emji' groups hold the metadata
                    if (1164798569 != groupTag && 1701669481 != groupTag) {
                        groupIndex++
                        continue
                    }
                    (buffer as Buffer).position((groupOffset + metaOffset).toInt())
                    val metadata = MetadataList()
                    // From here on the bytes are read little-endian. A root offset of 12 at
                    // position 1000 puts the table at 1012. If the int stored at 1012 is 8, the
                    // vtable starts at 1004 and its size is the short read at 1004.
                    buffer.order(ByteOrder.LITTLE_ENDIAN)
                    val rootOffset = buffer.getInt(buffer.position())
                    val tablePosition = buffer.position() + rootOffset
                    metadata.bb = buffer
                    metadata.bbPos = tablePosition
                    val vtableStart = tablePosition - buffer.getInt(tablePosition)
                    metadata.vtableStart = vtableStart
                    metadata.vtableSize = (metadata.bb as ByteBuffer).getShort(vtableStart).toInt()
                    return metadata
                }
            }
            // Reached when no record matched, or when the table held no matching group.
            throw IOException("Cannot read metadata.")
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readBytes(input: InputStream): ByteArray {
            // available() only sizes the first buffer: 100 available gives 8192 and 20000 gives
            // 20000. copyTo still reads to the end of the stream either way.
            val output = ByteArrayOutputStream(Math.max(8192, input.available()))
            copyTo(input, output)
            return output.toByteArray()
        }

        /**
         * Always throws SQLException and never returns normally. Code 42 with message "no table"
         * gives "Error code: 42, message: no table"; a null message leaves just "Error code: 42".
         */
        @JvmStatic
        fun throwSQLException(errorCode: Int, message: String?) {
            val builder = StringBuilder()
            builder.append("Error code: " + errorCode)
            if (message != null) {
                builder.append(", message: " + message)
            }
            val text = builder.toString()
            throw SQLException(text)
        }

        /**
         * Maps the local bounds to window space by converting the top-left and bottom-right
         * corners through localToWindow. Each point is packed into a Long with x's raw float bits
         * in the high 32 bits and y's in the low 32. The y half is masked with 0xffffffffL so its
         * sign extension cannot spill into x's half.
         */
        @JvmStatic
        fun boundsInWindow(coordinates: Coordinates): Rect {
            val bounds = CoordinateUtils.localBounds(coordinates)
            val left = bounds.left
            val top = bounds.top
            val leftBits = left.toRawBits().toLong()
            // Shifting leftBits up by 32 discards its sign-extended upper bits. For left = 1.0f,
            // whose bits are 0x3f800000, the high word becomes 0x3f800000.
            val topLeft = coordinates.localToWindow((top.toRawBits().toLong() and 0xffffffffL) or (leftBits shl 32))
            val right = bounds.right
            val bottom = bounds.bottom
            val bottomRight = coordinates.localToWindow(
                (right.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL)
            )
            // Each returned Long is unpacked the same way, high 32 bits to x and low 32 bits to y.
            // Rect receives top-left x, top-left y, bottom-right x and bottom-right y in that
            // order.
            return Rect(
                Float.fromBits((topLeft shr 32).toInt()), Float.fromBits((topLeft and 0xffffffffL).toInt()),
                Float.fromBits((bottomRight shr 32).toInt()), Float.fromBits((bottomRight and 0xffffffffL).toInt())
            )
        }
    }
}
