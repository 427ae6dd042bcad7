/*
 * Builds the Compose screens of a page-based verse reader and their pieces: the reader screen, a
 * chapter picker pager, a list of verses grouped by surah, a surah title, a bookmark sheet, an
 * action sheet and an icon button with a label. showReaderScreen is the entry point: it gets the
 * ReaderViewModel view model, collects its flows into state, keeps a pager in step with the
 * controller, scroll target and page through launched effects, and lays out a scaffold. It then
 * adds a progress header and the bookmark sheet when those states are present. Every composable
 * follows the same protocol: open a restart group, fold parameter changes into a dirty mask, skip
 * when nothing changed, and register a restarter so the runtime can re-run just that call. Values
 * are cached through rememberedValue/updateRememberedValue and rebuilt only when their inputs
 * change.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Only a namespace for the static composables, plus two abstract view hooks that nothing in this
 * class calls.
 */
public abstract class ReaderUi {
    /**
     * Shows a modal bottom sheet for one selected segment, with its bookmark flag kept live from
     * the database, and content that can call onSegmentClick or onDismiss.
     */
    public static final void showBookmarkItem(Segment seg, SegmentInfo segInfo, ReaderViewModel vm, OneArgFunction onSegmentClick,
            Action onDismiss, Composer $composer, int $changed) {
        // The group key is fixed per call site, so the runtime can match this call with its
        // earlier composition; endRestartGroup further down closes it.
        $composer.startRestartGroup(703232907);
        int $dirty;
        // Each parameter owns a three-bit slot in $changed, starting at bit 1 (seg 1-3, segInfo
        // 4-6, vm 7-9, onSegmentClick 10-12, onDismiss 13-15). A slot is checked here only when
        // the caller left it zero; the value 4 means changed and 2 means unchanged.
        if (($changed & 6) == 0) {
            // Slot bit 8 chooses the comparison. When it is clear, changed() is used; when it is
            // set, changedInstance() is used.
            $dirty = ((($changed & 8) == 0 ? $composer.changed(seg) : $composer.changedInstance(seg)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= (($changed & 0x40) == 0 ? $composer.changed(segInfo) : $composer.changedInstance(segInfo)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= (($changed & 0x200) == 0 ? $composer.changed(vm) : $composer.changedInstance(vm)) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(onSegmentClick) ? 2048 : 1024;
        }
        // onDismiss sits in bits 13-15, so 16384 means changed and 8192 means unchanged.
        int $dirty2 = ($changed & 0x6000) == 0 ? $dirty | ($composer.changedInstance(onDismiss) ? 16384 : 8192) : $dirty;
        // The mask 0x2493 keeps bit 0 plus the "unchanged" bit of each slot (2, 16, 128, 1024,
        // 8192), and those sum to 9362. The second argument is therefore false only when every
        // parameter is known unchanged and bit 0 is clear, which lets the call skip.
        if ($composer.shouldExecute($dirty2 & 1, ($dirty2 & 0x2493) != 9362)) {
            // The Android context is read here because the sheet content gets it as a captured
            // value, not through its own lookup.
            Context context = (Context) $composer.consume(AndroidLocals.context);
            // The id is copied out so the query object below holds an int and not the whole
            // segment.
            int segmentId = seg.id;
            // Bookmark flag of this segment, re-queried whenever the "bookmarks" table changes
            MutableValueState bookmarkState = FlowStates.collectWithInitial(
                    RoomFlows.createFlow(vm.repository.database, false, new String[]{"bookmarks"},
                            new BookmarkQuery(segmentId, (byte) 1)),
                    Boolean.FALSE, ((ContextOwner) $composer.consume(OwnerLocals.owner)).coroutineContext(), $composer, 48);
            // Only the onDismiss slot is forwarded: shifting by 12 moves bits 13-15 to bits 1-3,
            // so a changed onDismiss (16384) arrives as 4, which matches onDismiss being the
            // sheet's first argument.
            BottomSheets.modalSheet(onDismiss, null, null, 0.0F, false, null, 0L, 0L, 0L, null, null, null,
                    ComposableLambdas.create(-2058840211,
                            new BookmarkSheetContent(segInfo, seg, vm, onDismiss, onSegmentClick, context, bookmarkState),
                            $composer),
                    $composer, $dirty2 >> 12 & 0xe);
        } else {
            // Skipping keeps everything this group emitted last time as it was.
            $composer.skipToGroupEnd();
        }
        // A null scope means the runtime will never need to re-run this call, so no restarter is
        // stored.
        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restarter keeps the original $changed, not $dirty, so a re-run works out the
            // comparisons again from scratch.
            scope.updateBlock = new BookmarkItemRestarter(seg, segInfo, vm, onSegmentClick, onDismiss, $changed);
        }
    }

    /**
     * Draws a column with an icon button above a text label. The label is dimmed when not
     * selected. In $default, bits 8 and 0x10 tell the call to use defaults for isEnabled and
     * isSelected.
     */
    public static final void showLabeledText(IconSource icon, String label, Action onClick, boolean isEnabled,
            boolean isSelected, Composer $composer, int $changed, int $default) {
        $composer.startRestartGroup(1678798513);
        // The first three slots are always compared here, whatever the caller passed in $changed,
        // because the result is ORed onto $changed.
        int $dirty = $changed | ($composer.changed(icon) ? 4 : 2) | ($composer.changed(label) ? 32 : 16)
                | ($composer.changedInstance(onClick) ? 256 : 128);
        int enabledDefault = $default & 8;
        int $dirty2;
        // When the default is used, the slot gets both bits (0xc00). Its "unchanged" bit 1024 is
        // then set, so a defaulted argument never forces the body to run.
        if (enabledDefault != 0) {
            $dirty2 = $dirty | 0xc00;
        } else {
            $dirty2 = $dirty | ($composer.changedBoolean(isEnabled) ? 2048 : 1024);
        }
        int selectedDefault = $default & 0x10;
        int $dirty3;
        if (selectedDefault != 0) {
            $dirty3 = $dirty2 | 0x6000;
        } else {
            $dirty3 = $dirty2 | ($composer.changedBoolean(isSelected) ? 16384 : 8192);
        }
        // The same skip test as in showBookmarkItem: 9362 is the sum of the five "unchanged" bits.
        if ($composer.shouldExecute($dirty3 & 1, ($dirty3 & 0x2493) != 9362)) {
            // The defaults are written into the parameters only inside the running body; a skipped
            // call keeps what was composed before.
            if (enabledDefault != 0) {
                isEnabled = false;
            }
            if (selectedDefault != 0) {
                isSelected = true;
            }
            HorizontalAlign centerHorizontally = Alignments.centerHorizontally;
            // A vertical column whose children are centred horizontally; the 48 is the flag word
            // handed to measurePolicy.
            MeasurePolicySpec measurePolicy = ColumnLayouts.measurePolicy(Arrangements.top, centerHorizontally, $composer, 48);
            // The compound key hash is stored on the node so saved state can be matched to this
            // position in the tree.
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            LocalsMap locals = $composer.currentLocals();
            UiModifier modifier = Modifiers.materialize($composer, EmptyModifier.INSTANCE);
            UiNode.factory.getClass();
            // A node is created on first composition and reused on recomposition. After either
            // path the setters below push the measure policy, locals, key hash and modifier into
            // it.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(NodeConstructors.layoutNode);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(NodeSetters.measurePolicy, $composer, measurePolicy);
            NodeUpdater.set(NodeSetters.locals, $composer, locals);
            NodeUpdater.set(NodeSetters.keyHash, $composer, keyHash);
            // Runs between setting the key hash and the modifier, so the modifier is applied with
            // the node's key hash already in place.
            NodeUpdater.applyKeyHash($composer);
            NodeUpdater.set(NodeSetters.modifier, $composer, modifier);
            // The icon content captures icon, label and isEnabled, so the button's inner drawing
            // follows isEnabled while the button itself follows isSelected.
            ComposableLambda content = ComposableLambdas.create(-919892411,
                    new LabeledIconContent(icon, label, isEnabled, (byte) 3), $composer);
            // Shifting by 6 moves the onClick slot (bits 7-9) to bits 1-3 and the isSelected slot
            // (bits 13-15) to bits 7-9, which match iconButton's first and third arguments. The
            // masks 0xe and 0x380 keep just those two slots.
            int shifted = $dirty3 >> 6;
            Buttons.iconButton(onClick, null, isSelected, null, null, content, $composer,
                    shifted & 0xe | 0x180000 | shifted & 0x380, 58);
            LocalKey themeKey = AppTheme.theme;
            TextStyleSpec bodyMedium = ((ThemeSpec) $composer.consume(themeKey)).typography.bodyMedium;
            long color;
            // Each branch opens a replace group with its own key, so toggling isSelected swaps the
            // group instead of mixing the slots of the two branches.
            if (isSelected) {
                $composer.startReplaceGroup(-116017136);
                color = ((ThemeSpec) $composer.consume(themeKey)).colors.onSurface;
            } else {
                $composer.startReplaceGroup(-116015494);
                // The unselected text uses onSurface at 38% alpha; selected text uses plain
                // onSurface.
                color = ThemeColors.withAlpha(((ThemeSpec) $composer.consume(themeKey)).colors.onSurface, 0.38F);
            }
            $composer.end(false);
            // Shifting right by 3 moves the label slot (bits 4-6) to bits 1-3, the slot of the
            // text's first argument.
            Texts.text(label, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyMedium, $composer,
                    $dirty3 >> 3 & 0xe, 0, 131066);
            // end(true) closes the column node opened by startReusableNode.
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LabeledTextRestarter(icon, label, onClick, isEnabled, isSelected, $changed, $default);
        }
    }

    /**
     * Shows one page of segments in a verse pager. It marks the highlighted and selected segments,
     * the parts whose keys are collected below and the controller's done items, and sends clicks
     * to onSegmentClick along with the loaded segment list.
     */
    public static final void showChapterPicker(int page, Integer highlightedId, ReaderViewModel vm, boolean enabled,
            Integer selectedId, ControllerState controllerState, OneArgFunction onSegmentClick, Composer $composer,
            int $changed) {
        $composer.startRestartGroup(-1080725028);
        // Seven slots start at bit 1 in steps of three: page, highlightedId, vm, enabled,
        // selectedId, controllerState, onSegmentClick.
        int $dirty = $changed | ($composer.changedInt(page) ? 4 : 2) | ($composer.changed(highlightedId) ? 32 : 16)
                | ($composer.changedInstance(vm) ? 256 : 128) | ($composer.changedBoolean(enabled) ? 2048 : 1024)
                | ($composer.changed(selectedId) ? 16384 : 8192)
                | ($composer.changed(controllerState) ? 131072 : 65536)
                | ($composer.changedInstance(onSegmentClick) ? 1048576 : 524288);
        // 0x92493 keeps bit 0 and each slot's "unchanged" bit, and 599186 is the sum of those
        // seven bits, so the body is skipped only when all seven are unchanged.
        if ($composer.shouldExecute($dirty & 1, (0x92493 & $dirty) != 599186)) {
            Integer pageKey = page;
            int vmBits = $dirty & 0x380;
            // A vm slot equal to 256 already says "changed". Otherwise the instance is compared
            // here, so a caller that left the slot uncertain still triggers a rebuild.
            int vmChanged = vmBits != 256 && !$composer.changedInstance(vm) ? 0 : 1;
            int pageBits = $dirty & 0xe;
            // The loader is rebuilt when vm changed or the page slot equals 4 (page changed). For
            // example, turning from page 3 to page 4 gives pageBits 4 and a new loader.
            int loaderChanged = vmChanged | (pageBits == 4 ? 1 : 0);
            Object rememberedLoader = $composer.rememberedValue();
            EmptyMarker empty = Remembered.EMPTY;
            if (loaderChanged != 0 || rememberedLoader == empty) {
                rememberedLoader = new SegmentsLoader(vm, page, null, (byte) 0);
                $composer.updateRememberedValue(rememberedLoader);
            }
            TwoArgFunction segmentsLoader = (TwoArgFunction) rememberedLoader;
            int pagerFlags = $dirty << 3 & 0x70;
            EmptyList emptyList = EmptyList.INSTANCE;
            // The segment list starts empty and is produced again by the loader whenever page
            // changes.
            ValueState segmentsState = ProducedStates.produce(emptyList, pageKey, segmentsLoader, $composer);
            ValueState chapterProgressState = FlowStates.collectAsState(vm.progressFlow, $composer);
            Integer effectKey = page;
            ProgressSnapshot progress = (ProgressSnapshot) chapterProgressState.getValue();
            // Worked out the same way as loaderChanged, because the second loader depends on the
            // same vm and page.
            int fallbackChanged = (vmBits != 256 && !$composer.changedInstance(vm) ? 0 : 1) | (pageBits == 4 ? 1 : 0);
            Object rememberedFallback = $composer.rememberedValue();
            if (fallbackChanged != 0 || rememberedFallback == empty) {
                rememberedFallback = new SegmentsLoader(vm, page, null, (byte) 1);
                $composer.updateRememberedValue(rememberedFallback);
            }
            TwoArgFunction fallbackLoader = (TwoArgFunction) rememberedFallback;
            Object rememberedState = $composer.rememberedValue();
            // This state is created once per composition slot and never replaced, so the task
            // below always writes into the same holder.
            if (rememberedState == empty) {
                rememberedState = LayoutHelpers.mutableState(emptyList);
                $composer.updateRememberedValue(rememberedState);
            }
            MutableValueState cellsState = (MutableValueState) rememberedState;
            boolean taskChanged = $composer.changedInstance(fallbackLoader);
            Object rememberedTask = $composer.rememberedValue();
            if (taskChanged || rememberedTask == empty) {
                // The task captures both the fallback loader and the state holder. It is recreated
                // only when the loader instance changes.
                rememberedTask = new StateUpdateTask(fallbackLoader, cellsState, null, (byte) 2);
                $composer.updateRememberedValue(rememberedTask);
            }
            // Keyed on page and the current progress snapshot, so the task restarts when either
            // changes and the previous run is cancelled.
            Effects.launchedTwoKeys(effectKey, progress, (TwoArgFunction) rememberedTask, $composer);
            Iterator iterator = ((List) segmentsState.getValue()).iterator();
            Object found;
            int foundId;
            // Finds the first segment whose id equals highlightedId. With highlightedId null the
            // loop condition stays true, so it runs to the end and yields null; with id 7 and no
            // match it also yields null.
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
                foundId = ((Segment) found).id;
            } while (highlightedId == null || foundId != highlightedId.intValue());
            Segment highlightedSegment = (Segment) found;
            Iterator selectedIterator = ((List) segmentsState.getValue()).iterator();
            Object foundSelected;
            int foundSelectedId;
            // Same search for selectedId; null or no match leaves selectedSegment null.
            do {
                if (!selectedIterator.hasNext()) {
                    foundSelected = null;
                    break;
                }
                foundSelected = selectedIterator.next();
                foundSelectedId = ((Segment) foundSelected).id;
            } while (selectedId == null || foundSelectedId != selectedId.intValue());
            Segment selectedSegment = (Segment) foundSelected;
            PaletteColors palette = Palettes.base;
            // Both colours are packed colour longs. readColor picks one of two packed values
            // depending on whether the theme is dark.
            long accentSoft = ThemeColors.withAlpha(-15302835331661824L, 0.3F);
            long readColor = ThemeChecks.isDark($composer) ? -72057594037927936L : -2246267895808L;
            boolean segmentsChanged = $composer.changed((List) segmentsState.getValue());
            Object rememberedKeys = $composer.rememberedValue();
            // Rebuilt only when the produced list changes, so paging within the same data does not
            // redo the flattening.
            if (segmentsChanged || rememberedKeys == empty) {
                Iterable segments = (List) segmentsState.getValue();
                ArrayList keys = new ArrayList<>();
                for (Segment item : (Iterable<Segment>) segments) {
                    ArrayList parts = item.parts();
                    // Initial capacity comes from CollectionSizes.orDefault with 10 as the
                    // fallback.
                    ArrayList partKeys = new ArrayList<>(CollectionSizes.orDefault(parts, 10));
                    int size = parts.size();
                    int index = 0;
                    while (index < size) {
                        Object element = parts.get(index);
                        index++;
                        SegmentPart part = (SegmentPart) element;
                        // Each part is keyed by its segment's surah number, ayah number and the
                        // part's position, so parts at the same position in different ayahs stay
                        // distinct.
                        partKeys.add(new Trio(Integer.valueOf(item.surahNumber), Integer.valueOf(item.ayahNumber),
                                Integer.valueOf(part.position)));
                    }
                    CollectionAdds.addAll(partKeys, keys);
                }
                // The keys end up in a set, so a duplicate triple counts once.
                rememberedKeys = Lists.toSet(keys);
                $composer.updateRememberedValue(rememberedKeys);
            }
            Set wordKeys = (Set) rememberedKeys;
            boolean itemsChanged = $composer.changed(controllerState != null ? controllerState.items : null);
            Object rememberedMap = $composer.rememberedValue();
            if (itemsChanged || rememberedMap == empty) {
                // Without a controller the map is empty, so the content sees no entries rather
                // than null.
                rememberedMap = controllerState != null ? QuizComposables.buildIndexMap(controllerState) : EmptyMap.INSTANCE;
                $composer.updateRememberedValue(rememberedMap);
            }
            Map blockedMap = (Map) rememberedMap;
            boolean doneChanged = $composer.changed(controllerState != null ? controllerState.doneSegments : null);
            Object rememberedDone = $composer.rememberedValue();
            if (doneChanged || rememberedDone == empty) {
                Iterable doneSegments;
                // Null controller or null doneSegments both give an empty set. Otherwise each done
                // segment turns into a (surah, ayah) pair, and repeats collapse in the set.
                if (controllerState != null && (doneSegments = controllerState.doneSegments) != null) {
                    ArrayList pairs = new ArrayList<>(CollectionSizes.orDefault(doneSegments, 10));
                    for (Segment item : (Iterable<Segment>) doneSegments) {
                        pairs.add(new Duo(item.surahNumber, item.ayahNumber));
                    }
                    rememberedDone = Lists.toSet(pairs);
                } else {
                    rememberedDone = EmptySet.INSTANCE;
                }
                $composer.updateRememberedValue(rememberedDone);
            }
            Set doneAyat = (Set) rememberedDone;
            ListScrollState listState = vm.listState;
            List cells = (List) cellsState.getValue();
            // The onSegmentClick slot sits in bits 19-21, where 1048576 means changed. The
            // callback is also rebuilt when the segments state object changes, since it captures
            // that state.
            boolean clickChanged = $composer.changed(segmentsState) | (0x380000 & $dirty) == 1048576;
            Object rememberedClick = $composer.rememberedValue();
            if (clickChanged || rememberedClick == empty) {
                rememberedClick = new BoundCallback(onSegmentClick, segmentsState, (byte) 23);
                $composer.updateRememberedValue(rememberedClick);
            }
            OneArgFunction clickHandler = (OneArgFunction) rememberedClick;
            // The content lambda captures all ten listed values. Slot tests stand in for
            // parameters (0x70000 is controllerState, 0x1c00 is enabled), and the other values are
            // compared directly.
            boolean contentChanged = (0x70000 & $dirty) == 131072 | $composer.changed(cellsState)
                    | $composer.changedInstance(blockedMap) | $composer.changedInstance(doneAyat)
                    | ($dirty & 0x1c00) == 2048 | $composer.changedLong(readColor) | $composer.changedInstance(selectedSegment)
                    | $composer.changedInstance(wordKeys) | $composer.changedLong(accentSoft)
                    | $composer.changedInstance(highlightedSegment);
            Object rememberedContent = $composer.rememberedValue();
            if (contentChanged || rememberedContent == empty) {
                VerseListContent content = new VerseListContent(controllerState, blockedMap, doneAyat, enabled,
                        readColor, selectedSegment, highlightedSegment, cellsState, wordKeys, accentSoft);
                $composer.updateRememberedValue(content);
                rememberedContent = content;
            }
            // Shifting left by 3 moves the page slot (bits 1-3) to bits 4-6, the slot of
            // versePager's second argument; 8 is ORed in as a fixed flag.
            FlowStates.versePager(listState, page, cells, null, clickHandler, (TwoArgFunction) rememberedContent,
                    $composer, 8 | pagerFlags, 8);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Receives the original $changed so a restart repeats the comparisons.
            scope.updateBlock = new ChapterPickerRestarter(page, highlightedId, vm, enabled, selectedId, controllerState,
                    onSegmentClick, $changed);
        }
    }

    /**
     * Wraps the action sheet content in a Surface. Its three flags decide the layout, and its five
     * actions are passed straight to the content lambda.
     */
    public static final void showActionSheet(boolean firstFlag, boolean secondFlag, ControllerState controllerState,
            Action onFirstAction, Action onSecondAction, Action onThirdAction, Action onFourthAction,
            Action onFifthAction, boolean lastFlag, Composer $composer, int $changed) {
        $composer.startRestartGroup(1337019175);
        // Nine slots start at bit 1 in steps of three, the last (lastFlag) using bits 25-27.
        int $dirty = $changed | ($composer.changedBoolean(firstFlag) ? 4 : 2)
                | ($composer.changedBoolean(secondFlag) ? 32 : 16) | ($composer.changed(controllerState) ? 256 : 128)
                | ($composer.changedInstance(onFirstAction) ? 2048 : 1024)
                | ($composer.changedInstance(onSecondAction) ? 16384 : 8192)
                | ($composer.changedInstance(onThirdAction) ? 131072 : 65536)
                | ($composer.changedInstance(onFourthAction) ? 1048576 : 524288)
                | ($composer.changedInstance(onFifthAction) ? 8388608 : 4194304)
                | ($composer.changedBoolean(lastFlag) ? 67108864 : 33554432);
        // 38347922 is the sum of the nine "unchanged" bits under the mask 0x2492493, so the body
        // is skipped only when all nine are unchanged and bit 0 is clear.
        if ($composer.shouldExecute($dirty & 1, (0x2492493 & $dirty) != 38347922)) {
            // The content is built fresh on every run and is not remembered, unlike the lambdas in
            // the other composables here.
            Surfaces.surface(null, null, 0L, 0L, 3.0F, 0.0F,
                    ComposableLambdas.create(1530051650, new ActionSheetContent(controllerState, firstFlag,
                            onFirstAction, secondFlag, onSecondAction, onFourthAction, onFifthAction, lastFlag,
                            onThirdAction), $composer),
                    $composer, 12607488, 111);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ActionSheetContent(firstFlag, secondFlag, controllerState, onFirstAction,
                    onSecondAction, onThirdAction, onFourthAction, onFifthAction, lastFlag, $changed);
        }
    }

    /**
     * Top-level reader screen. vm has a default, so with bit 0 of $changed clear the view model is
     * fetched from the current ViewModelStoreOwner.
     */
    public static final void showReaderScreen(Action onBack, OneArgFunction onSegmentClick, ReaderViewModel vm, Composer $composer,
            int $changed) {
        // getClass() on each callback throws NullPointerException on null before any composition
        // work starts.
        onBack.getClass();
        onSegmentClick.getClass();
        $composer.startRestartGroup(2106181010);
        // 0x80 marks the vm slot as unchanged from the start, since vm is settled in the defaults
        // block and not compared.
        int $dirty = $changed | ($composer.changedInstance(onBack) ? 4 : 2)
                | ($composer.changedInstance(onSegmentClick) ? 32 : 16) | 0x80;
        ReaderViewModel resolvedVm;
        // 0x93 keeps bit 0 and the "unchanged" bits of the three slots (2, 16, 128), which sum to
        // 146.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            $composer.startDefaults();
            int $dirty2;
            ReaderViewModel viewModel;
            // When the caller's bit 0 is set and the stored defaults are still valid, the defaults
            // group is skipped and the passed vm is used as it is.
            if (($changed & 1) != 0 && !$composer.defaultsInvalid()) {
                $composer.skipToGroupEnd();
                $dirty2 = $dirty & ~0x380;
                viewModel = vm;
            } else {
                StoreOwner owner = StoreOwnerLocals.current($composer);
                // Without a store owner there is nowhere to get the view model from, so
                // composition stops here.
                if (owner == null) {
                    Helpers.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                FactoryHolder factory = Factories.create(OwnerDefaults.factoryOf(owner), $composer);
                Extras extras = OwnerDefaults.extrasOf(owner);
                // The instance comes from the owner's store keyed by the ReaderViewModel class, so
                // recompositions with the same owner get the same view model.
                viewModel = (ReaderViewModel) ViewModels.get(KClasses.of(ReaderViewModel.class), owner, factory, extras,
                        $composer);
                // Both paths clear the vm slot bits (0x380) so nothing downstream reads a stale
                // comparison for vm.
                $dirty2 = $dirty & ~0x380;
            }
            $composer.endDefaults();
            AppSettings settings = (AppSettings) FlowStates.collectAsState(viewModel.settingsFlow, $composer).getValue();
            MutableValueState surahInfoState = FlowStates.collectAsState(viewModel.surahInfoFlow, $composer);
            MutableValueState scrollTargetState = FlowStates.collectAsState(viewModel.scrollTargetFlow, $composer);
            ValueState selectedSegmentState = FlowStates.collectAsState(viewModel.selectedSegmentFlow, $composer);
            MutableValueState numberFontState = FlowStates.collectAsState(viewModel.numberFontFlow, $composer);
            // initialPage is one-based while the pager index is zero-based: initialPage 1 starts
            // the pager at index 0.
            int pageIndex = viewModel.initialPage - 1;
            Object rememberedCount = $composer.rememberedValue();
            EmptyMarker empty = Remembered.EMPTY;
            // The page count provider is stateless per screen, so it is created once and never
            // rebuilt.
            if (rememberedCount == empty) {
                rememberedCount = new PageCountProvider((byte) 0);
                $composer.updateRememberedValue(rememberedCount);
            }
            PagerController pagerState = Pagers.remember(pageIndex, 384, 2, (Action) rememberedCount, $composer);
            boolean mushafMode = settings != null && settings.mushafMode;
            boolean isLargeScreen = DisplayChecks.isLargeScreen($composer);
            MutableValueState fontState = FlowStates.collectAsState(viewModel.fontFlow, $composer);
            MutableValueState displayState = FlowStates.collectAsState(viewModel.displayFlow, $composer);
            PracticeSession practiceSession = (PracticeSession) FlowStates.collectAsState(viewModel.sessionFlow, $composer)
                    .getValue();
            StateFlow uiStateFlow;
            // A null session gives no update flow; the branches below then skip collecting it.
            if (practiceSession != null) {
                uiStateFlow = practiceSession.uiStateFlow;
            } else {
                uiStateFlow = null;
            }
            ValueState updateState;
            // Separate replace groups keep the collectAsState slot only in the branch that has a
            // flow, so a flow appearing or vanishing does not shift the other remembered values.
            if (uiStateFlow == null) {
                $composer.startReplaceGroup(62037138);
                $composer.end(false);
                updateState = null;
            } else {
                $composer.startReplaceGroup(1110379855);
                updateState = FlowStates.collectAsState(uiStateFlow, $composer);
                $composer.end(false);
            }
            ControllerState controllerState;
            if (updateState != null) {
                controllerState = (ControllerState) updateState.getValue();
            } else {
                controllerState = null;
            }
            ResultContract contract = new ResultContract((byte) 2);
            boolean resultChanged = $composer.changedInstance(viewModel) | $composer.changed(pagerState);
            Object rememberedResult = $composer.rememberedValue();
            if (resultChanged || rememberedResult == empty) {
                rememberedResult = new BoundCallback(viewModel, pagerState, (byte) 24);
                $composer.updateRememberedValue(rememberedResult);
            }
            // The result callback captures the view model and pager state, so it is rebuilt when
            // either changes.
            ResultLauncher permissionLauncher = ResultLaunchers.remember(contract, (OneArgFunction) rememberedResult, $composer, 0);
            Context context = (Context) $composer.consume(AndroidLocals.context);
            List items;
            ControllerItem currentItem;
            Integer itemPage;
            // getOrNull makes an out-of-range currentIndex give null, just like a missing
            // controller or item list.
            if (controllerState != null && (items = controllerState.items) != null
                    && (currentItem = (ControllerItem) Lists.getOrNull(controllerState.currentIndex, items)) != null) {
                itemPage = currentItem.page;
            } else {
                itemPage = null;
            }
            boolean pageChanged = $composer.changed(itemPage) | $composer.changed(pagerState);
            Object rememberedPageEffect = $composer.rememberedValue();
            if (pageChanged || rememberedPageEffect == empty) {
                rememberedPageEffect = new PagerEffect(itemPage, pagerState, null, (byte) 10);
                $composer.updateRememberedValue(rememberedPageEffect);
            }
            // Restarts when the controller item's page changes, including when it becomes null.
            Effects.launched((TwoArgFunction) rememberedPageEffect, $composer, itemPage);
            boolean pagerChanged = $composer.changed(pagerState) | $composer.changedInstance(viewModel);
            Object rememberedPagerEffect = $composer.rememberedValue();
            if (pagerChanged || rememberedPagerEffect == empty) {
                rememberedPagerEffect = new PagerEffect(pagerState, viewModel, null, (byte) 11);
                $composer.updateRememberedValue(rememberedPagerEffect);
            }
            // Keyed on the pager state itself, so it runs once per pager and again only if a new
            // one is remembered.
            Effects.launched((TwoArgFunction) rememberedPagerEffect, $composer, pagerState);
            Integer scrollTarget = ((ListHolder) scrollTargetState.getValue()).target;
            boolean targetChanged = $composer.changed(scrollTargetState) | $composer.changedInstance(viewModel)
                    | $composer.changed(pagerState);
            Object rememberedScroll = $composer.rememberedValue();
            if (targetChanged || rememberedScroll == empty) {
                rememberedScroll = new ScrollToTargetEffect(viewModel, pagerState, scrollTargetState, null);
                $composer.updateRememberedValue(rememberedScroll);
            }
            // Keyed on the scroll target value. Setting the same target twice does not restart the
            // effect, while a new target does.
            Effects.launched((TwoArgFunction) rememberedScroll, $composer, scrollTarget);
            Integer currentPage = ((Number) pagerState.currentPage.getValue()).intValue();
            boolean segmentsChanged = $composer.changedInstance(viewModel) | $composer.changed(pagerState);
            Object rememberedSegments = $composer.rememberedValue();
            if (segmentsChanged || rememberedSegments == empty) {
                rememberedSegments = new PageSegmentsLoader(viewModel, pagerState, null, (byte) 9);
                $composer.updateRememberedValue(rememberedSegments);
            }
            TwoArgFunction pagerPageToSegmentStreamFn = (TwoArgFunction) rememberedSegments;
            // The page's segments are produced again whenever the pager's current page changes,
            // starting from an empty list.
            MutableValueState pagerSegments = ProducedStates.produce(EmptyList.INSTANCE, currentPage,
                    pagerPageToSegmentStreamFn, $composer);
            Segment firstSegment = (Segment) Lists.firstOrNull((List) pagerSegments.getValue());
            SegmentInfo segInfo;
            if (firstSegment != null) {
                List surahInfos = (List) surahInfoState.getValue();
                // Surah numbers are one-based and the info list is zero-based: surah 2 reads index
                // 1, and an index outside the list gives null.
                segInfo = (SegmentInfo) Lists.getOrNull(firstSegment.surahNumber - 1, surahInfos);
            } else {
                segInfo = null;
            }
            // resolvedVm is assigned here and in the skip branch so that the restarter below
            // always has a view model.
            resolvedVm = viewModel;
            Effects.scaffold(null,
                    ComposableLambdas.create(1742284374, new ReaderTopBar(segInfo, pagerState, isLargeScreen,
                            pagerSegments, onBack, viewModel, mushafMode), $composer),
                    ComposableLambdas.create(-161175721, new ReaderBottomBar(controllerState, viewModel, pagerState,
                            context, permissionLauncher, practiceSession, fontState, scrollTargetState), $composer),
                    null, null, 0, 0L, 0L, null,
                    ComposableLambdas.create(1507063329, new ReaderContent(settings, pagerState, isLargeScreen,
                            practiceSession, resolvedVm, fontState, mushafMode, controllerState, scrollTargetState,
                            numberFontState, displayState, surahInfoState), $composer),
                    $composer, 805306800, 505);
            // The progress header is drawn only while the controller reports progress; otherwise
            // an empty replace group keeps the slot layout the same.
            ProgressInfo lineProgress;
            if (controllerState != null) {
                lineProgress = controllerState.progress;
            } else {
                lineProgress = null;
            }
            if (lineProgress == null) {
                $composer.startReplaceGroup(65988212);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(65988213);
                boolean closeChanged = $composer.changedInstance(resolvedVm);
                Object rememberedClose = $composer.rememberedValue();
                if (closeChanged || rememberedClose == empty) {
                    // A bound reference to closeSession on the view model, remembered per view
                    // model instance.
                    rememberedClose = new MethodRefAction(0, resolvedVm, ReaderViewModel.class, "closeSession",
                            "closeSession()V", 0, (byte) 10);
                    $composer.updateRememberedValue(rememberedClose);
                }
                Action closeSession = (Action) rememberedClose;
                boolean managerChanged = $composer.changedInstance(practiceSession);
                Object rememberedSession = $composer.rememberedValue();
                if (managerChanged || rememberedSession == empty) {
                    rememberedSession = new SessionAction(practiceSession, (byte) 3);
                    $composer.updateRememberedValue(rememberedSession);
                }
                QuizComposables.progressHeader(lineProgress, closeSession, (Action) rememberedSession, $composer, 8);
                $composer.end(false);
            }
            Segment selectedSegment = (Segment) selectedSegmentState.getValue();
            // The bookmark sheet appears while the view model holds a selected segment; dismissing
            // it runs the remembered clear action.
            if (selectedSegment == null) {
                $composer.startReplaceGroup(66095100);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(66095101);
                List surahInfos = (List) surahInfoState.getValue();
                SegmentInfo selectedInfo = (SegmentInfo) Lists.getOrNull(selectedSegment.surahNumber - 1, surahInfos);
                boolean clearChanged = $composer.changedInstance(resolvedVm);
                Object rememberedClear = $composer.rememberedValue();
                if (clearChanged || rememberedClear == empty) {
                    rememberedClear = new ClearSelectionAction(resolvedVm, (byte) 22);
                    $composer.updateRememberedValue(rememberedClear);
                }
                // 0x200 makes showBookmarkItem compare vm by instance. Shifting by 6 moves this
                // screen's onSegmentClick slot (bits 4-6) to bits 10-12, the fourth slot in
                // showBookmarkItem.
                showBookmarkItem(selectedSegment, selectedInfo, resolvedVm, onSegmentClick, (Action) rememberedClear,
                        $composer, 0x200 | $dirty2 << 6 & 0x1c00);
                $composer.end(false);
            }
        } else {
            $composer.skipToGroupEnd();
            resolvedVm = vm;
        }
        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restarter gets the resolved view model, so a restart does not look it up again.
            scope.updateBlock = new ReaderScreenRestarter(onBack, onSegmentClick, resolvedVm, $changed, (byte) 22);
        }
    }

    /**
     * Pairs a node id with the list scope's lazy list state. Both arguments are checked for null
     * first.
     */
    public static final NodeRef createPageRef(ListScope listScope, String nodeId) {
        listScope.getClass();
        nodeId.getClass();
        return new NodeRef(nodeId, listScope.listState);
    }

    /**
     * Draws the surah title card: a centred column holding a fixed prefix joined to the surah
     * name, plus a second line for every surah except 1 and 9.
     */
    public static final void showSurahTitle(SegmentInfo segInfo, int surahNumber, Composer $composer, int $changed) {
        $composer.startRestartGroup(668388081);
        int $dirty = $changed | ($composer.changed(segInfo) ? 4 : 2) | ($composer.changedInt(surahNumber) ? 32 : 16);
        // Two slots give the mask 0x13 (bit 0, 2 and 16), and 18 means both are unchanged.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            // The modifiers apply from the inside out: fill the width, add side padding of 8,
            // paint a surfaceVariant rounded-12 background, then pad the content by 12 inside that
            // background.
            UiModifier modifier = LayoutHelpers.paddingAll(
                    Backgrounds.background(LayoutHelpers.paddingSides(FillModifiers.fillWidth, 0.0F, 8.0F, 1),
                            ((ThemeSpec) $composer.consume(AppTheme.theme)).colors.surfaceVariant,
                            Shapes.rounded(12.0F)),
                    12.0F);
            HorizontalAlign centerHorizontally = Alignments.centerHorizontally;
            MeasurePolicySpec columnMeasurePolicy = ColumnLayouts.measurePolicy(Arrangements.top, centerHorizontally,
                    $composer, 48);
            int currentCompositeKeyHash = Long.hashCode($composer.compoundKeyHash);
            LocalsMap localMap = $composer.currentLocals();
            UiModifier materialized = Modifiers.materialize($composer, modifier);
            UiNode.factory.getClass();
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(NodeConstructors.layoutNode);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(NodeSetters.measurePolicy, $composer, columnMeasurePolicy);
            NodeUpdater.set(NodeSetters.locals, $composer, localMap);
            NodeUpdater.set(NodeSetters.keyHash, $composer, currentCompositeKeyHash);
            NodeUpdater.applyKeyHash($composer);
            NodeUpdater.set(NodeSetters.modifier, $composer, materialized);
            String name;
            if (segInfo != null) {
                name = segInfo.name;
            } else {
                name = null;
            }
            // A null segInfo or name leaves only the fixed prefix, because the name falls back to
            // an empty string.
            Texts.text("\u0633\u064f\u0648\u0631\u064e\u0629\u064f ".concat(name == null ? "" : name), null, 0L, 0L,
                    null, 0L, null, 0L, 0, false, 0, 0, TextScales.scaled(1.1F), $composer, 0, 0, 131070);
            // Surah 1 and surah 9 are shown without the basmala line
            if (surahNumber != 1 && surahNumber != 9) {
                $composer.startReplaceGroup(-1229347773);
                Texts.text(
                        "\u0628\u0650\u0633\u0652\u0645\u0650 \u0671\u0644\u0644\u064e\u0651\u0647\u0650 \u0671\u0644\u0631\u064e\u0651\u062d\u0652\u0645\u064e\u0640\u0670\u0646\u0650 \u0671\u0644\u0631\u064e\u0651\u062d\u0650\u064a\u0645\u0650",
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextScales.scaled(0.95F), $composer, 6, 0,
                        131070);
            } else {
                $composer.startReplaceGroup(544963143);
            }
            // Closes whichever replace group was opened; end(true) then closes the column node.
            $composer.end(false);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SurahTitleRestarter(segInfo, surahNumber, $changed);
        }
    }

    /**
     * Shows the segments of one page as a lazy column grouped by surah. It shows a centred spinner
     * until the loader has produced a list.
     */
    public static final void showGroupedVerses(int page, Integer highlightedId, ReaderViewModel vm, List markedSegments,
            float fontScale, boolean enabled, Integer selectedId, OneArgFunction onSegmentClick, Composer $composer,
            int $changed) {
        $composer.startRestartGroup(890069508);
        // Eight slots start at bit 1: page, highlightedId, vm, markedSegments, fontScale, enabled,
        // selectedId, onSegmentClick.
        int $dirty = $changed | ($composer.changedInt(page) ? 4 : 2) | ($composer.changed(highlightedId) ? 32 : 16)
                | ($composer.changedInstance(vm) ? 256 : 128) | ($composer.changed(markedSegments) ? 2048 : 1024)
                | ($composer.changedFloat(fontScale) ? 16384 : 8192) | ($composer.changedBoolean(enabled) ? 131072 : 65536)
                | ($composer.changed(selectedId) ? 1048576 : 524288)
                | ($composer.changedInstance(onSegmentClick) ? 8388608 : 4194304);
        RestartScope scope;
        GroupedVersesRestarter restarter;
        // 4793490 is the sum of the eight "unchanged" bits under 0x492493, so the body is skipped
        // only when all eight are unchanged.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x492493) != 4793490)) {
            Integer pageKey = page;
            // As in showChapterPicker, the loader is rebuilt when vm changed or the page slot
            // reads 4.
            int loaderChanged = (($dirty & 0x380) != 256 && !$composer.changedInstance(vm) ? 0 : 1)
                    | (($dirty & 0xe) == 4 ? 1 : 0);
            Object rememberedLoader = $composer.rememberedValue();
            EmptyMarker empty = Remembered.EMPTY;
            if (loaderChanged != 0 || rememberedLoader == empty) {
                rememberedLoader = new SegmentsLoader(vm, page, null, (byte) 2);
                $composer.updateRememberedValue(rememberedLoader);
            }
            // Unlike the chapter picker, the initial value here is null, which tells "not loaded
            // yet" apart from a page with no segments.
            Iterable segments = (List) ProducedStates.produce(null, pageKey, (TwoArgFunction) rememberedLoader, $composer)
                    .getValue();
            if (segments == null) {
                // Still loading: centered progress indicator
                $composer.startReplaceGroup(-1067104741);
                // The spinner is placed in a full-size box with centred alignment.
                FillElement fillSize = FillModifiers.fillSize;
                BoxPolicy boxMeasurePolicy = BoxLayouts.measurePolicy(Alignments.center, false);
                int keyHash = Long.hashCode($composer.compoundKeyHash);
                LocalsMap locals = $composer.currentLocals();
                UiModifier modifier = Modifiers.materialize($composer, fillSize);
                UiNode.factory.getClass();
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(NodeConstructors.layoutNode);
                } else {
                    $composer.useNode();
                }
                NodeUpdater.set(NodeSetters.measurePolicy, $composer, boxMeasurePolicy);
                NodeUpdater.set(NodeSetters.locals, $composer, locals);
                NodeUpdater.set(NodeSetters.keyHash, $composer, keyHash);
                NodeUpdater.applyKeyHash($composer);
                NodeUpdater.set(NodeSetters.modifier, $composer, modifier);
                ProgressIndicators.circular(null, 0L, 0.0F, 0, 0.0F, $composer, 0, 63);
                // end(true) closes the box node and end(false) the replace group, so the restart
                // group can then be ended early.
                $composer.end(true);
                $composer.end(false);
                // The early return needs its own endRestartGroup and restarter, because the shared
                // ending at the bottom is not reached.
                scope = $composer.endRestartGroup();
                if (scope != null) {
                    restarter = new GroupedVersesRestarter(page, highlightedId, vm, markedSegments, fontScale, enabled,
                            selectedId, onSegmentClick, $changed, (byte) 0);
                    scope.updateBlock = restarter;
                    return;
                }
                return;
            }
            // An empty replace group with a different key stands for the loaded branch, so moving
            // from loading to loaded swaps groups cleanly.
            $composer.startReplaceGroup(658313648);
            $composer.end(false);
            LocalKey themeKey = AppTheme.theme;
            // The highlight colour is primary at 16% alpha, while the raw primary colour is passed
            // along as well.
            long highlightColor = ThemeColors.withAlpha(((ThemeSpec) $composer.consume(themeKey)).colors.primary, 0.16F);
            long primaryColor = ((ThemeSpec) $composer.consume(themeKey)).colors.primary;
            boolean segmentsChanged = $composer.changed(segments);
            Object rememberedGroups = $composer.rememberedValue();
            if (segmentsChanged || rememberedGroups == empty) {
                // Group the segments by surah number, keeping their order
                LinkedHashMap map = new LinkedHashMap<>();
                // LinkedHashMap keeps surahs in first-seen order. For segments of surahs 2, 2, 3
                // this gives 2 -> [a, b] and 3 -> [c].
                for (Object element : segments) {
                    Integer key = ((Segment) element).surahNumber;
                    Object group = map.get(key);
                    if (group == null) {
                        group = new ArrayList<>();
                        map.put(key, group);
                    }
                    ((List) group).add(element);
                }
                // MapUtils.toList turns the map into the list the content lambda iterates, and the
                // result is remembered until the segments change.
                rememberedGroups = MapUtils.toList(map);
                $composer.updateRememberedValue(rememberedGroups);
            }
            List groupedSegments = (List) rememberedGroups;
            PaddingSpec padding = new PaddingSpec(16.0F, 16.0F, 16.0F, 16.0F);
            // Items are spaced 8 apart, and the column has 16 padding on every side.
            SpacedArrangement layout = new SpacedArrangement(8.0F, true, new Helpers((byte) 7));
            // The slot tests stand in for parameters: 0x1c00 is markedSegments, 0x1c00000
            // onSegmentClick, 0x70 highlightedId, 0x70000 enabled, 0x380000 selectedId and 0xe000
            // fontScale. The colours and the grouped list are compared directly.
            boolean contentChanged = $composer.changedInstance(groupedSegments) | ($dirty & 0x1c00) == 2048
                    | (0x1c00000 & $dirty) == 8388608 | ($dirty & 0x70) == 32 | $composer.changedLong(highlightColor)
                    | (0x70000 & $dirty) == 131072 | (0x380000 & $dirty) == 1048576
                    | $composer.changedLong(primaryColor) | ($dirty & 0xe000) == 16384;
            Object rememberedContent = $composer.rememberedValue();
            if (contentChanged || rememberedContent == empty) {
                GroupedVersesContent content = new GroupedVersesContent(groupedSegments, markedSegments, onSegmentClick,
                        highlightedId, highlightColor, enabled, selectedId, primaryColor, fontScale);
                $composer.updateRememberedValue(content);
                rememberedContent = content;
            }
            NodeUpdater.lazyColumn(24960, 1003, null, layout, null, null, null, (OneArgFunction) rememberedContent, $composer,
                    null, null, padding, false);
        } else {
            $composer.skipToGroupEnd();
        }
        // Reached after both the loaded path and the skip path.
        scope = $composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restarter = new GroupedVersesRestarter(page, highlightedId, vm, markedSegments, fontScale, enabled, selectedId,
                onSegmentClick, $changed, (byte) 1);
        scope.updateBlock = restarter;
    }

    /**
     * Abstract lookup by id; no code in this class calls it.
     */
    public abstract View findViewAt(int id);

    /**
     * Abstract query with no caller in this class.
     */
    public abstract boolean hasView();
}
