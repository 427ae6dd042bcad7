/*
 * Holds the quiz and recitation screen composables, plus two helpers: a device-quirk lookup for
 * camera IDs and a text-offset boundary resolver. Each composable follows the same flow. It starts
 * a group with a fixed key, builds a changed-bits mask from its parameters, and then either emits
 * content or skips. Finally it registers an updater object that captures the same arguments.
 * Values that cost work, such as page lists, index maps, segment sets and effects, are cached
 * through composer.M and composer.h0. They are rebuilt only when their change check is true or the
 * slot still holds uu0.a. buildIndexMap feeds the map that paintCells uses, and OptionsRow builds
 * that map and the segment set together.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.camera.camera2.compat.quirk.ExcludePhysicalCameraIdQuirk;

import com.prisania.app.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function0;

public abstract class QuizComposables {

    /**
     * Finds the quirk set for the running device. The build brand, manufacturer and model are
     * upper-cased, and brand and manufacturer together choose one of four per-vendor tables. One
     * entry of that table is then picked by matching against the model. The result is stored in a
     * static pair on ExcludePhysicalCameraIdQuirk, so repeated calls on the same device skip the
     * table scan.
     */
    public static Set findDeviceQuirks() {
        String rawBrand = Build.BRAND;
        // Each getClass() call in this method throws NullPointerException when its value is null,
        // so a missing build field or locale fails right here instead of later.
        rawBrand.getClass();
        String trimmedBrand = qb5.S(rawBrand).toString();
        Locale locale = Locale.US;
        locale.getClass();
        // Upper-casing with Locale.US keeps the vendor comparisons below independent of the user's
        // locale, so "xiaomi" becomes "XIAOMI" even under a locale with special casing rules.
        String brand = trimmedBrand.toUpperCase(locale);
        brand.getClass();
        String rawManufacturer = Build.MANUFACTURER;
        rawManufacturer.getClass();
        String manufacturer = qb5.S(rawManufacturer).toString().toUpperCase(locale);
        manufacturer.getClass();
        String rawModel = Build.MODEL;
        rawModel.getClass();
        String model = qb5.S(rawModel).toString().toUpperCase(locale);
        model.getClass();
        // This triple is both the cache key compared against the stored pair and the first half of
        // the pair written back at the end.
        hx5 currentDevice = new hx5(brand, manufacturer, model);
        // Reuse the last result while the device identity is unchanged
        y04 cached = ExcludePhysicalCameraIdQuirk.f;
        if (cached != null) {
            hx5 cachedDevice = (hx5) cached.X;
            Set cachedSet = (Set) cached.Y;
            // Only an equal device triple returns the stored set. Any other device falls through,
            // and its result then replaces the stored pair.
            if (yn2.c(cachedDevice, currentDevice)) {
                return cachedSet;
            }
        }
        // The vendor tests run in a fixed order, so a device that passes both the SAMSUNG test and
        // a later one always uses table b. A device passing none of the tests uses fm1.X, which
        // yields no quirks unless that map has entries.
        Iterable entries = (Iterable) ((qb5.r(brand, "SAMSUNG", false) || qb5.r(manufacturer, "SAMSUNG", false))
                ? ExcludePhysicalCameraIdQuirk.b
                : (qb5.r(brand, "OPPO", false) || qb5.r(manufacturer, "OPPO", false) || qb5.r(brand, "ONEPLUS", false) || qb5.r(manufacturer, "ONEPLUS", false))
                ? ExcludePhysicalCameraIdQuirk.c
                : (qb5.r(brand, "XIAOMI", false) || qb5.r(manufacturer, "XIAOMI", false))
                ? ExcludePhysicalCameraIdQuirk.d
                : (qb5.r(brand, "SONY", false) || qb5.r(manufacturer, "SONY", false))
                ? ExcludePhysicalCameraIdQuirk.e
                : fm1.X).entrySet();
        // Entries whose key is a prefix of the model
        ArrayList matches = new ArrayList<>();
        for (Object candidate : entries) {
            if (xb5.o(model, (String) ((Map.Entry) candidate).getKey(), false)) {
                matches.add(candidate);
            }
        }
        // The longest matching key wins
        Iterator it = matches.iterator();
        Object best;
        if (!it.hasNext()) {
            best = null;
        } else {
            best = it.next();
            if (it.hasNext()) {
                // Worked example: if keys "SM-G" (length 4) and "SM-G99" (length 6) both pass the
                // xb5.o test for model "SM-G991B", the second one replaces the first because 4 <
                // 6. The comparison is strict, so on equal lengths the earlier entry is kept.
                int length = ((String) ((Map.Entry) best).getKey()).length();
                do {
                    Object next = it.next();
                    int nextLength = ((String) ((Map.Entry) next).getKey()).length();
                    if (length < nextLength) {
                        best = next;
                        length = nextLength;
                    }
                } while (it.hasNext());
            }
        }
        Map.Entry entry = (Map.Entry) best;
        Set quirkedLevels;
        // No matching entry, or an entry whose value is null, falls back to jm1.X. Callers
        // therefore always get a non-null set, and that set is what gets cached.
        if (entry == null || (quirkedLevels = (Set) entry.getValue()) == null) {
            quirkedLevels = jm1.X;
        }
        ExcludePhysicalCameraIdQuirk.f = new y04(currentDevice, quirkedLevels);
        return quirkedLevels;
    }

    /**
     * Top-level quiz screen. It resolves a QuizViewModel, collects its UI, progress and download
     * state, and checks whether the page database file exists. It then builds a scaffold through
     * xw6.e with a top bar lambda and a body lambda that both receive these values.
     */
    public static final void MainScreen(
            final Function0<?> onBack,
            final QuizViewModel viewModel,
            o42 composer,
            final int i) {
        onBack.getClass();
        composer.Z(-1926230867);
        // The bit 16 is always set here. Worked example with i = 0: if composer.i(onBack) is
        // false, i2 = 2|16 = 18 and 18 & 19 = 18, so the second argument to P is false. If it is
        // true, i2 = 4|16 = 20 and 20 & 19 = 16, so the argument is true.
        int i2 = (composer.i(onBack) ? 4 : 2) | i | 16;
        QuizViewModel model;
        if (composer.P(i2 & 1, (i2 & 19) != 18)) {
            composer.U();
            // The viewModel argument is reused only when bit 1 of i is set and composer.y()
            // returns false. Every other path obtains the model from the ViewModelStoreOwner.
            if ((i & 1) != 0 && !composer.y()) {
                composer.S();
                model = viewModel;
            } else {
                x76 owner = b53.a(composer);
                // With no owner, the method reports and returns at once. In that case composer.r()
                // is not reached and no updater is registered on the scope.
                if (owner == null) {
                    IllegalStateReporter.report(
                            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                final t76 creationExtras = r47.b(we7.d(owner), composer);
                final g11 factory = we7.c(owner);
                model = (QuizViewModel)
                        ve7.d(
                                lj4.a(QuizViewModel.class),
                                owner,
                                creationExtras,
                                factory,
                                composer);
            }
            composer.r();
            final PracticeSession value = (PracticeSession) vz6.c(model.uiState, composer).getValue();
            final ul3 progress =
                    vz6.c(model.progressState, composer);
            // The existence check below is redone only when the download state value changes. A
            // finished download therefore updates databaseExists without a file check on every
            // pass.
            boolean changed = composer.g(vz6.c(model.downloadState, composer).getValue());
            Object remembered = composer.M();
            if (changed || remembered == uu0.a) {
                AppFiles appFiles = model.appFiles;
                appFiles.getClass();
                File filesDir = appFiles.context.getFilesDir();
                File file = new File(filesDir, "mushaf");
                // mkdirs runs as part of the check, so the "mushaf" directory exists under
                // filesDir after the first evaluation even if the database file does not.
                file.mkdirs();
                remembered = new File(file, "ayahinfo_1024.db").exists();
                composer.h0(remembered);
            }
            final boolean databaseExists = (Boolean) remembered;
            xw6.e(
                    null,
                    rk7.b
                            (-322124695,
                                    new MainScreenUpdate(onBack, model, progress, value),
                                    composer),
                    null,
                    null,
                    null,
                    0,
                    0L,
                    0L,
                    null,
                    rk7.b
                            (975957502,
                                    new ScreenBody(value, databaseExists, model, progress, onBack),
                                    composer),
                    composer,
                    805306416,
                    509);
        } else {
            composer.S();
            model = viewModel;
        }
        // The updater captures the resolved model, not the original viewModel argument, together
        // with onBack and the original i bits.
        qi4 scope = composer.s();
        if (scope != null) {
            scope.d = new MainScreenUpdater(
                    (byte) 19,
                    i,
                    onBack,
                    model);
        }
    }

    /**
     * Maps each item's (surah, ayah, word) key to the item's position in controllerState.items.
     * The map is sized at no less than 16. If two items share a key, put keeps the later index, so
     * the last duplicate wins. paintCells uses this map to turn a drawn cell back into a question
     * index.
     */
    public static final LinkedHashMap buildIndexMap(ControllerState controllerState) {
        controllerState.getClass();
        List items = controllerState.items;
        items.getClass();
        bj2 indexed = new bj2(new IteratorSupplier(items, (byte) 18), (byte) 0);
        int expected = e93.e(xp0.d(indexed, 10));
        int capacity = expected < 16 ? 16 : expected;
        LinkedHashMap map = new LinkedHashMap<>(capacity);
        Iterator iterator = indexed.iterator();
        while (true) {
            i0 indexedIterator = (i0) iterator;
            if (!((Iterator) indexedIterator.Z).hasNext()) {
                return map;
            }
            aj2 indexedValue = (aj2) indexedIterator.next();
            int index = indexedValue.a;
            QuestionItem item = (QuestionItem) indexedValue.b;
            // Worked example: items whose keys are A, B and A produce {A=2, B=1}. Insertion order
            // keeps A first, but its value is overwritten by the third item's index.
            map.put(new hx5(item.surah, item.ayah, item.word), index);
        }
    }

    /**
     * Scrolling list of items grouped by page. The grouping is cached per items list. An effect
     * keyed on the current page receives the groups and the list state, and the rows are produced
     * by GroupedItems with the z flag passed through.
     */
    public static final void GroupedList(ControllerState controllerState, boolean z, o42 composer, int i) {
        controllerState.getClass();
        List items = controllerState.items;
        composer.Z(-642544705);
        int i2 = (composer.g(controllerState) ? 4 : 2) | i | (composer.h(z) ? 32 : 16);
        if (composer.P(i2 & 1, (i2 & 19) != 18)) {
            boolean itemsChanged = composer.g(items);
            Object remembered = composer.M();
            xv6 empty = uu0.a;
            if (itemsChanged || remembered == empty) {
                // Group item indices by their page
                hm2 indices = xp0.g(items);
                LinkedHashMap groups = new LinkedHashMap<>();
                Iterator iterator = indices.iterator();
                // Iteration order over the indices decides the order of groups, because
                // LinkedHashMap keeps each page in the order it first appears. Worked example:
                // pages [3, 3, 4, 3] give {3=[0,1,3], 4=[2]}.
                while (((im2) iterator).Z) {
                    Object index = ((bm2) iterator).next();
                    Integer page = ((QuestionItem) items.get(((Number) index).intValue())).page;
                    Object group = groups.get(page);
                    if (group == null) {
                        group = new ArrayList<>();
                        groups.put(page, group);
                    }
                    ((List) group).add(index);
                }
                remembered = d93.j(groups);
                composer.h0(remembered);
            }
            List grouped = (List) remembered;
            wx2 listState = xx2.a(composer);
            // wp0.D is given currentIndex and items. A null result leaves currentPage null, and
            // that null is still passed as the effect key.
            QuestionItem current = (QuestionItem) wp0.D(controllerState.currentIndex, items);
            Integer currentPage;
            if (current != null) {
                currentPage = current.page;
            } else {
                currentPage = null;
            }
            boolean effectChanged = composer.i(grouped) | composer.g(currentPage) | composer.g(listState);
            Object effect = composer.M();
            if (effectChanged || effect == empty) {
                effect = new GroupedEffect(grouped, listState, currentPage, null, (byte) 23);
                composer.h0(effect);
            }
            xw6.c((m32) effect, composer, currentPage);
            ht1 fill = c45.c;
            vz3 padding = new vz3(16.0f, 16.0f, 16.0f, 16.0f);
            zq spacedBy = new zq(16.0f, true, new IllegalStateReporter((byte) 7));
            // The content lambda is rebuilt when the grouping changes or when the masked parameter
            // bits show controllerState (value 4) or z (value 32) as changed.
            boolean contentChanged = composer.i(grouped) | ((i2 & 14) == 4) | ((i2 & 112) == 32);
            Object content = composer.M();
            if (contentChanged || content == empty) {
                content = new GroupedItems(grouped, controllerState, z);
                composer.h0(content);
            }
            ge7.b(
                    24966,
                    1000,
                    null,
                    spacedBy,
                    null,
                    null,
                    null,
                    (y22) content,
                    composer,
                    listState,
                    fill,
                    padding,
                    false);
        } else {
            composer.S();
        }
        qi4 scope = composer.s();
        if (scope != null) {
            scope.d = new GroupedListUpdater((byte) 3, i, controllerState, z);
        }
    }

    /**
     * Recitation game screen. It resolves a GameViewModel, keeps position, attempts, hints and
     * input in saved state, and runs GameEffect whenever startIndex or the entries change. It
     * shows the current entry through RecitationContent and, while dialogVisible is true, a dialog
     * that can change the same position, attempts and hints states.
     */
    public static final void GameScreen(
            final Function0<?> onBack,
            final o32 mushaf,
            final GameViewModel viewModel,
            o42 composer,
            final int i) {
        onBack.getClass();
        mushaf.getClass();
        composer.Z(1918839536);
        // Bit 128 is always set. The check (i2 & 147) != 146 is false only when both parameter
        // checks chose their low bits (2 and 16) and i adds nothing to bits 1, 2, 16 or 128,
        // because 146 = 128+16+2.
        int i2 = i | (composer.i(onBack) ? 4 : 2) | (composer.i(mushaf) ? 32 : 16) | 128;
        GameViewModel model;
        if (composer.P(i2 & 1, (i2 & 147) != 146)) {
            composer.U();
            if ((i & 1) != 0 && !composer.y()) {
                composer.S();
                model = viewModel;
            } else {
                x76 owner = b53.a(composer);
                if (owner == null) {
                    IllegalStateReporter.report("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                final t76 creationExtras = r47.b(we7.d(owner), composer);
                final g11 factory = we7.c(owner);
                model = (GameViewModel) ve7.d(lj4.a(GameViewModel.class), owner, creationExtras, factory, composer);
            }
            composer.r();
            Context context = (Context) composer.k(je.b);
            final ul3 entriesState = vz6.c(model.entries, composer);
            final ul3 statusState = vz6.c(model.status, composer);
            boolean accessible = uf7.b(composer);
            Object[] keys = new Object[0];
            Object remembered = composer.M();
            xv6 empty = uu0.a;
            if (remembered == empty) {
                remembered = new InitLambda((byte) 7);
                composer.h0(remembered);
            }
            // Each saved state here is keyed on an empty array, so its InitLambda initializer runs
            // only when no saved value exists and is never re-keyed by later arguments.
            k14 positionState = (k14) im6.d(keys, (Function0<?>) remembered, composer);
            Object[] keys2 = new Object[0];
            Object remembered2 = composer.M();
            if (remembered2 == empty) {
                remembered2 = new InitLambda((byte) 8);
                composer.h0(remembered2);
            }
            k14 attemptsState = (k14) im6.d(keys2, (Function0<?>) remembered2, composer);
            Object[] keys3 = new Object[0];
            Object remembered3 = composer.M();
            if (remembered3 == empty) {
                remembered3 = new InitLambda((byte) 9);
                composer.h0(remembered3);
            }
            k14 hintsState = (k14) im6.d(keys3, (Function0<?>) remembered3, composer);
            Object[] keys4 = new Object[0];
            Object remembered4 = composer.M();
            if (remembered4 == empty) {
                remembered4 = new InitLambda((byte) 10);
                composer.h0(remembered4);
            }
            final ul3 inputState = (ul3) im6.d(keys4, (Function0<?>) remembered4, composer);
            Object remembered5 = composer.M();
            if (remembered5 == empty) {
                // The dialog flag starts false and is kept by the composer slot, not by the
                // saved-state mechanism used for the four states above.
                remembered5 = l07.f(Boolean.FALSE);
                composer.h0(remembered5);
            }
            final ul3 dialogVisible = (ul3) remembered5;
            Integer startIndex = model.startIndex;
            List entries = (List) entriesState.getValue();
            // GameEffect is rebuilt if the model or any of the four states it writes to changes
            // identity. xw6.d itself is keyed on startIndex and the entries list.
            boolean effectChanged = composer.i(model) | composer.g(entriesState) | composer.g(positionState) | composer.g(attemptsState) | composer.g(hintsState);
            Object effect = composer.M();
            if (effectChanged || effect == empty) {
                effect = new GameEffect(model, entriesState, positionState, attemptsState, hintsState, null);
                composer.h0(effect);
            }
            xw6.d(startIndex, entries, (m32) effect, composer);
            final List list = (List) entriesState.getValue();
            // The position value is used minus one, so a position of 1 selects the first entry,
            // and a value outside the list's range goes to wp0.D as an out-of-range index.
            GameItem current = (GameItem) wp0.D(positionState.g() - 1, list);
            xw6.e(null, rk7.b(443164076, new ActionLambda(onBack, (byte) 7), composer), null, null, null, 0, 0L, 0L, null, rk7.b(1309084545, new RecitationContent(current, attemptsState, hintsState, inputState, context, mushaf, dialogVisible, accessible, statusState, entriesState), composer), composer, 805306416, 509);
            // Each branch starts a group with its own key and closes it with q(false). The
            // dialog's presence therefore changes the group structure without disturbing the
            // content before it.
            if ((Boolean) dialogVisible.getValue()) {
                composer.Y(-1861794291);
                Object dismiss = composer.M();
                if (dismiss == empty) {
                    // The dismiss lambda is cached once and captures dialogVisible, so the same
                    // instance is reused while the dialog stays open.
                    dismiss = new ToggleLambda(dialogVisible, (byte) 9);
                    composer.h0(dismiss);
                }
                Function0<?> onDismiss = (Function0<?>) dismiss;
                jt0 dialogContent = rk7.b(-25702270, new DialogContent(entriesState, dialogVisible, positionState, attemptsState, hintsState, accessible), composer);
                pd7.a(onDismiss, rk7.b(-1460281722, new ActionLambda(onDismiss, (byte) 9), composer), null, null, DialogDefaults.dialogTitle, dialogContent, null, 0L, 0L, 0L, 0L, null, composer, 1769526, 16284);
                composer.q(false);
            } else {
                composer.Y(-1861082190);
                composer.q(false);
            }
        } else {
            composer.S();
            model = viewModel;
        }
        qi4 scope = composer.s();
        if (scope != null) {
            scope.d = new ScreenUpdater(onBack, mushaf, model, i, (byte) 13);
        }
    }

    /**
     * Circular action button whose size, scale and color follow the recording state. Bit 4 of i2
     * marks the size as defaulted. In that case f becomes 76.0f, and that value goes to both the
     * size modifier and ProgressContent.
     */
    public static final void ProgressIndicator(final ControllerState controllerState, final Function0<?> onClick, float f, o42 composer, final int i, final int i2) {
        controllerState.getClass();
        boolean recording = controllerState.recording;
        onClick.getClass();
        composer.Z(-599349581);
        int changed = (composer.g(controllerState) ? 4 : 2) | i | (composer.i(onClick) ? 32 : 16);
        int sizeDefault = i2 & 4;
        if (sizeDefault != 0) {
            // A defaulted size sets both 256 and 128 in changed, so the size bit never makes this
            // parameter count as changed. Otherwise the check result of composer.d(f) is recorded
            // unless the caller already supplied bits 384.
            changed |= 384;
        } else if ((i & 384) == 0) {
            changed |= composer.d(f) ? 256 : 128;
        }
        if (composer.P(changed & 1, (changed & 147) != 146)) {
            if (sizeDefault != 0) {
                f = 76.0f;
            }
            lh3 sized = c45.g(ih3.X, f);
            float scale = 1.0f;
            if (recording) {
                // Grow with the input level while recording
                scale = 1.0f + fl6.c(controllerState.inputLevel, 0.0f, 10.0f) / 40.0f;
            }
            lh3 scaled = bx6.b(sized, scale, scale);
            long color;
            if (recording) {
                composer.Y(-449318117);
                composer.q(false);
                color = -11745786366787584L;
            } else {
                composer.Y(-449316838);
                color = ((m93) composer.k(p93.a)).a.a;
                composer.q(false);
            }
            long contentColor = lq0.b(color, composer);
            ln4 colorSpace = oq0.u;
            long disabledColor = ck7.a(0.0f, 0.0f, 0.0f, 0.0f, colorSpace);
            long disabledContentColor = ck7.a(0.0f, 0.0f, 0.0f, 0.0f, colorSpace);
            kq0 scheme = ((m93) composer.k(p93.a)).a;
            // The color set is built once from the scheme and stored back into scheme.e0, so later
            // calls on the same scheme reuse it instead of rebuilding it.
            ee2 colors = scheme.e0;
            if (colors == null) {
                colors = new ee2(lq0.c(scheme, 25), lq0.c(scheme, 9), dq0.b(lq0.c(scheme, 17), 0.1f), dq0.b(lq0.c(scheme, 17), 0.38f));
                scheme.e0 = colors;
            }
            g57.a(onClick, scaled, false, null, colors.a(color, contentColor, disabledColor, disabledContentColor), rk7.b(-856914477, new ProgressContent(controllerState, f), composer), composer, (changed >> 3) & 14 | 1572864);
        } else {
            composer.S();
        }
        qi4 scope = composer.s();
        if (scope != null) {
            scope.d = new ProgressIndicatorUpdater(controllerState, onClick, f, i, i2);
        }
    }

    /**
     * Page pager for the quiz. It derives the sorted page list, the page of the current item and
     * its pager position, the index map from buildIndexMap and the (surah, ayah) set of segments.
     * All of these go into OptionsContent, which is laid out with gt2.Rtl passed through sv0.i.
     */
    public static final void OptionsRow(final ControllerState controllerState, final boolean z, final AppFiles appFiles, final m32 onNavigateToPage, o42 composer, final int i) {
        controllerState.getClass();
        Iterable segments = controllerState.segments;
        List items = controllerState.items;
        appFiles.getClass();
        onNavigateToPage.getClass();
        composer.Z(-341602148);
        int i2 = i | (composer.g(controllerState) ? 4 : 2) | (composer.h(z) ? 32 : 16) | (composer.i(appFiles) ? 256 : 128) | (composer.g(onNavigateToPage) ? 2048 : 1024);
        if (composer.P(i2 & 1, (i2 & 1171) != 1170)) {
            boolean itemsChanged = composer.g(items);
            Object remembered = composer.M();
            xv6 empty = uu0.a;
            if (itemsChanged || remembered == empty) {
                // Distinct, sorted pages of all items
                ArrayList pages = new ArrayList<>(xp0.d(items, 10));
                Iterator it = items.iterator();
                while (it.hasNext()) {
                    pages.add(Integer.valueOf(((QuestionItem) it.next()).page));
                }
                remembered = wp0.a0(wp0.d0(pages));
                composer.h0(remembered);
            }
            List list = (List) remembered;
            QuestionItem questionItem = (QuestionItem) wp0.D(controllerState.currentIndex, items);
            int page;
            if (questionItem != null) {
                page = questionItem.page;
            } else {
                // When currentIndex does not resolve to an item, the page comes from wp0.J applied
                // to the page list.
                page = ((Number) wp0.J(list)).intValue();
            }
            int pageIndex = list.indexOf(page);
            // A page missing from the list gives indexOf = -1, which is clamped to 0 so the pager
            // starts on the first page.
            if (pageIndex < 0) {
                pageIndex = 0;
            }
            boolean listChanged = composer.i(list);
            Object pageCount = composer.M();
            if (listChanged || pageCount == empty) {
                // The page-count lambda captures the list and is rebuilt whenever the list
                // changes, so the pager sees the new size.
                pageCount = new SelectorLambda(list, (byte) 1);
                composer.h0(pageCount);
            }
            final a91 pagerState = s04.b(pageIndex, 0, 2, (Function0<?>) pageCount, composer);
            Integer pageKey = page;
            // The effect is keyed on the page, so moving to an item on the same page does not
            // restart it, while a page change does.
            boolean effectChanged = composer.i(list) | composer.e(page) | composer.g(pagerState);
            Object effect = composer.M();
            if (effectChanged || effect == empty) {
                effect = new OptionsEffect(list, page, pagerState, null, (byte) 0);
                composer.h0(effect);
            }
            xw6.c((m32) effect, composer, pageKey);
            boolean indexChanged = composer.g(items);
            Object remembered2 = composer.M();
            if (indexChanged || remembered2 == empty) {
                remembered2 = buildIndexMap(controllerState);
                composer.h0(remembered2);
            }
            final Map map = (Map) remembered2;
            boolean segmentsChanged = composer.g(segments);
            Object remembered3 = composer.M();
            if (segmentsChanged || remembered3 == empty) {
                ArrayList segmentKeys = new ArrayList<>(xp0.d(segments, 10));
                for (Segment segment : (Iterable<Segment>) segments) {
                    // Only surah and ayah form the key, so segments that differ in other fields
                    // collapse into one set entry. paintCells checks cells against this set.
                    segmentKeys.add(new y04(segment.surah, segment.ayah));
                }
                remembered3 = wp0.e0(segmentKeys);
                composer.h0(remembered3);
            }
            final Set set = (Set) remembered3;
            final long j = wg6.f(composer) ? -72057594037927936L : -2246267895808L;
            yk7.a(sv0.i.a(gt2.Rtl), rk7.b(719000924, new OptionsContent(pagerState, list, onNavigateToPage, appFiles, controllerState, map, set, z, j), composer), composer, 56);
        } else {
            composer.S();
        }
        qi4 scope = composer.s();
        if (scope != null) {
            scope.d = new OptionsUpdater(controllerState, z, appFiles, onNavigateToPage, i, (byte) 1);
        }
    }

    /**
     * Shows nothing when controllerState.error is null. Otherwise it shows a formatted message:
     * the exact text "unavailable" selects R.string.engine_unavailable, and any other error
     * selects R.string.engine_error. The error text is passed as the format argument in both
     * cases.
     */
    public static final void EngineErrorMessage(final ControllerState controllerState, o42 composer, final int i) {
        controllerState.getClass();
        composer.Z(1271192830);
        int i2 = i | (composer.g(controllerState) ? 4 : 2);
        if (composer.P(i2 & 1, (i2 & 3) != 2)) {
            String str = controllerState.error;
            if (str == null) {
                composer.Y(1379002461);
                composer.q(false);
            } else {
                composer.Y(1379002462);
                String message = m27.b(str.equals("unavailable") ? R.string.engine_unavailable : R.string.engine_error, new Object[]{str}, composer);
                long color = ((m93) composer.k(p93.a)).a.w;
                oo5.b(message, l07.j(ih3.X, 16.0f, 0.0f, 2), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
                composer.q(false);
            }
        } else {
            composer.S();
        }
        qi4 scope = composer.s();
        if (scope != null) {
            scope.d = new SimpleUpdater(controllerState, i, (byte) 1);
        }
    }

    /**
     * Shows a bar driven by the count of non-PENDING results and a row with correct, mistake and
     * hint counts. Each count is a separate pass over controllerState.results. An empty list
     * short-circuits to zero.
     */
    public static final void ResultSummary(final ControllerState controllerState, o42 composer, final int i) {
        controllerState.getClass();
        List results = controllerState.results;
        composer.Z(-1485307449);
        int i2 = i | (composer.g(controllerState) ? 4 : 2);
        if (composer.P(i2 & 1, (i2 & 3) != 2)) {
            int answered;
            if (results != null && results.isEmpty()) {
                answered = 0;
            } else {
                Iterator it = results.iterator();
                answered = 0;
                while (it.hasNext()) {
                    // If the counter wraps negative, xp0.n() is called and then null is thrown, so
                    // the loop cannot go on with an overflowed count. The same guard appears in
                    // the two loops below.
                    if ((DiffKind) it.next() != DiffKind.PENDING && ++answered < 0) {
                        xp0.n();
                        throw null;
                    }
                }
            }
            // The progress lambda is rebuilt when controllerState changed (masked bits equal 4) or
            // the answered count differs from the stored one.
            boolean changed = (i2 & 14) == 4 | composer.e(answered);
            Object remembered = composer.M();
            if (changed || remembered == uu0.a) {
                remembered = new ResultLambda(controllerState, answered, (byte) 2);
                composer.h0(remembered);
            }
            Function0<?> progress = (Function0<?>) remembered;
            ht1 fillWidth = c45.a;
            mc4.c(progress, fillWidth, 0L, 0L, 0, 0.0f, null, composer, 48, 124);
            lh3 padded = l07.i(fillWidth, 16.0f, 6.0f);
            hq4 measurePolicy = gq4.a(br.f, o62.j0, composer, 6);
            int hashCode = Long.hashCode(composer.U);
            t34 locals = composer.m();
            lh3 modifier = wk7.e(composer, padded);
            nu0.j.getClass();
            composer.b0();
            if (composer.T) {
                composer.l(yt2.Q0);
            } else {
                composer.k0();
            }
            ge7.d(ya7.f0, composer, measurePolicy);
            ge7.d(ya7.e0, composer, locals);
            Integer compoundKey = hashCode;
            ge7.d(ya7.g0, composer, compoundKey);
            // The measure policy, locals, compound key and modifier are applied in this fixed
            // sequence before the texts. The three texts that follow become children of this node,
            // which is closed by q(true).
            ge7.c(composer);
            ge7.d(ya7.d0, composer, modifier);
            int correct;
            if (results != null && results.isEmpty()) {
                correct = 0;
            } else {
                Iterator it = results.iterator();
                correct = 0;
                while (it.hasNext()) {
                    if ((DiffKind) it.next() == DiffKind.CORRECT && ++correct < 0) {
                        xp0.n();
                        throw null;
                    }
                }
            }
            oo5.b(m27.b(R.string.correct_n, new Object[]{correct}, composer), null, -58935562710548480L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            int mistakes;
            if (results != null && results.isEmpty()) {
                mistakes = 0;
            } else {
                Iterator it = results.iterator();
                mistakes = 0;
                while (it.hasNext()) {
                    DiffKind diffKind = (DiffKind) it.next();
                    // WRONG and SKIPPED both count as mistakes, so a skipped entry lowers nothing
                    // in the correct count but raises this one.
                    if ((diffKind == DiffKind.WRONG || diffKind == DiffKind.SKIPPED) && ++mistakes < 0) {
                        xp0.n();
                        throw null;
                    }
                }
            }
            oo5.b(m27.b(R.string.mistakes_n, new Object[]{mistakes}, composer), null, -11745786366787584L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            oo5.b(m27.b(R.string.hints_n, new Object[]{controllerState.hints}, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            composer.q(true);
        } else {
            composer.S();
        }
        qi4 scope = composer.s();
        if (scope != null) {
            scope.d = new SimpleUpdater(controllerState, i, (byte) 0);
        }
    }

    /**
     * Dialog that shows completed work as a percentage, with onCancel wired to both the dismiss
     * request and the confirm button, and onReset wired to the dismiss button.
     */
    public static final void ProgressHeader(final ProgressInfo progressInfo, final Function0<?> onCancel, final Function0<?> onReset, o42 composer, final int i) {
        progressInfo.getClass();
        onCancel.getClass();
        onReset.getClass();
        composer.Z(-1174340178);
        int i2 = i | (composer.i(progressInfo) ? 4 : 2) | (composer.i(onCancel) ? 32 : 16) | (composer.i(onReset) ? 256 : 128);
        int none = 0;
        if (composer.P(i2 & 1, (i2 & 147) != 146)) {
            int total = progressInfo.total;
            // Integer division truncates. Worked example: completed 3 of total 8 gives 300 / 8 =
            // 37. A total of 0 yields 0 instead of dividing by zero.
            int percent = total != 0 ? (progressInfo.completed * 100) / total : none;
            jt0 confirm = rk7.b(1769492582, new ActionLambda(onCancel, (byte) 9), composer);
            jt0 dismiss = rk7.b(-280916316, new ActionLambda(onReset, (byte) 10), composer);
            jt0 content = rk7.b(-1209046015, new ProgressLambda(percent, progressInfo), composer);
            pd7.a(
                    onCancel,
                    confirm,
                    null,
                    dismiss,
                    DialogDefaults.progressTitle,
                    content,
                    null,
                    0L, 0L, 0L, 0L,
                    null,
                    composer,
                    ((i2 >> 3) & 14) | 1772592,
                    16276);
        } else {
            composer.S();
        }
        qi4 scope = composer.s();
        if (scope != null) {
            scope.d = new ScreenUpdater(progressInfo, onCancel, onReset, i, (byte) 14);
        }
    }

    public static final void progressHeader(ProgressInfo progressInfo, Action onCancel, Action onReset, Composer composer, int i) {
        ProgressHeader(progressInfo, onCancel, onReset, (o42) composer, i);
    }

    /**
     * Paints one rectangle per cell for the given bounds factor f. It looks up each cell's (surah,
     * ayah, word) key in map, built by buildIndexMap. A cell with no index is painted with a color
     * derived from j, unless its (surah, ayah) pair is in set. A cell with an index is colored by
     * the hinted index first, and otherwise by its DiffKind in controllerState.results.
     */
    public static final void paintCells(ai1 drawScope, float f, List list, ControllerState controllerState, Map map, Set set, boolean z, long j) {
        list.getClass();
        controllerState.getClass();
        map.getClass();
        set.getClass();
        long unmatchedColor = dq0.b(j, 0.72f);
        kq0 scheme = AppColors.scheme;
        long currentColor = dq0.b(-15302835331661824L, 0.35f);
        for (CellSegment cellSegment : (List<CellSegment>) list) {
            dj4 bounds = vz6.f(cellSegment, f, 2.0f);
            int ayah = cellSegment.ayah;
            int surah = cellSegment.surah;
            Integer index = (Integer) map.get(new hx5(surah, ayah, cellSegment.word));
            if (index == null) {
                // Cells outside every question are dimmed unless they belong to a segment
                Integer surahKey = surah;
                Integer ayahKey = ayah;
                if (!set.contains(new y04(surahKey, ayahKey))) {
                    vz6.d(drawScope, bounds, unmatchedColor);
                }
            } else {
                int indexValue = index;
                Integer hinted = controllerState.hintedIndex;
                if (hinted != null && indexValue == hinted.intValue()) {
                    vz6.d(drawScope, bounds, dq0.b(-8831139955343360L, 0.35f));
                } else {
                    List results = controllerState.results;
                    // An index beyond the results list counts as PENDING, so items without a
                    // result yet are painted as unanswered instead of failing on get.
                    DiffKind diffKind = (DiffKind) (indexValue >= 0 && indexValue < results.size() ? results.get(indexValue) : DiffKind.PENDING);
                    switch (diffKind.ordinal()) {
                        case 0:
                            // For the first ordinal, j is painted only when z is true, and the
                            // current item gets an extra overlay on top. That overlay is drawn
                            // second so it shows over the j fill.
                            if (z) {
                                vz6.d(drawScope, bounds, j);
                            }
                            if (index.intValue() == controllerState.currentIndex) {
                                vz6.d(drawScope, bounds, currentColor);
                            }
                            break;
                        case 1:
                            vz6.d(drawScope, bounds, dq0.b(-58935562710548480L, 0.22f));
                            break;
                        case 2:
                            vz6.d(drawScope, bounds, dq0.b(-11745786366787584L, 0.35f));
                            break;
                        case 3:
                            vz6.d(drawScope, bounds, dq0.b(-8831139955343360L, 0.4f));
                            break;
                        default:
                            p11.a();
                            return;
                    }
                }
            }
        }
    }

    /**
     * Chooses between two boundary lookups for offset i. layoutResult.a is used only when the text
     * is non-empty and the offset's line matches that of offset i-1 or i+1. An empty text, or an
     * offset alone on its line, uses layoutResult.i.
     */
    public static final wl4 resolveWordBoundary(ro5 layoutResult, int i) {
        qo5 input = layoutResult.a;
        rj3 paragraphs = layoutResult.b;
        if (input.a.Y.length() != 0) {
            int line = paragraphs.d(i);
            // Offset shares its line with a neighbour
            if (i != 0 && line == paragraphs.d(i - 1) || i != input.a.Y.length() && line == paragraphs.d(i + 1)) {
                return layoutResult.a(i);
            }
        }
        return layoutResult.i(i);
    }
}
