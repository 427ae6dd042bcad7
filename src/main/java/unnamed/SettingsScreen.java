/*
 * Builds the settings screen by making one pass of composer calls on o3, which is the argument `o`
 * cast to o42. The screen has a reciter dropdown and a font-scale slider with a preview line. It
 * then shows the page-download status and the recognition-model status, each with a progress bar
 * and a download button. When the model is installed it adds test-run results. Action objects and
 * file checks are stored through o3.h0 and read back through o3.M(), so they are rebuilt only when
 * a checked input reports a change or when the stored slot still equals uu0.a. Every o3.Y group
 * ends in o3.q(false) and every o3.b0 block ends in o3.q(true), so the pairs must stay balanced on
 * all paths.
 */
package unnamed;

import android.content.Context;

import com.prisania.app.R;
import com.prisania.app.quran.mushaf.MushafDownloadWorker;

import java.io.File;
import java.util.ArrayList;
import java.util.ListIterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class SettingsScreen implements o32 {
    public final AppSettings settings;
    public final SettingsViewModel viewModel;
    public final CoroutineScope scope;
    public final Context context;
    public final w65 testResults;
    public final boolean useLatinNames;
    public final ul3 pagesProgress;
    public final k14 refresh;
    public final ul3 modelProgress;
    public final h83 picker;
    public final ul3 statusMessage;
    public final ul3 testRunning;

    public SettingsScreen(AppSettings settings, SettingsViewModel viewModel, CoroutineScope scope, Context context,
                          w65 testResults, boolean useLatinNames, ul3 pagesProgress, k14 refresh,
                          ul3 modelProgress, h83 picker, ul3 statusMessage, ul3 testRunning) {
        this.settings = settings;
        this.viewModel = viewModel;
        this.scope = scope;
        this.context = context;
        this.testResults = testResults;
        this.useLatinNames = useLatinNames;
        this.pagesProgress = pagesProgress;
        this.refresh = refresh;
        this.modelProgress = modelProgress;
        this.picker = picker;
        this.statusMessage = statusMessage;
        this.testRunning = testRunning;
    }

    @Override
    public final Object d(Object rz, Object o, Object intr) {
        final rz3 rz2 = (rz3) rz;
        final o42 o3 = (o42) o;
        int param = (Integer) intr;
        // When neither bit of mask 6 is set, bit 4 or bit 2 is added depending on o3.g(rz2). For
        // example, param 0 with o3.g true becomes 4; then param & 19 is 0, not 18, so o3.P gets
        // true as its second argument.
        if ((param & 6) == 0) param |= o3.g(rz2) ? 4 : 2;
        // If o3.P declines, only o3.S() runs and nothing else is emitted for this call.
        if (!o3.P(param & 1, (param & 19) != 18)) {
            o3.S();
            return Unit.INSTANCE;
        }

        AppSettings settings = this.settings;
        // A null settings object ends the call before the column is opened, so no matching
        // o3.q(true) is needed on this path.
        if (settings == null) return Unit.INSTANCE;

        lh3 lh = l07.h(o37.g(l07.g(c45.c, rz2), o37.f(o3)), 16f);
        uq0 uq = sq0.a(new zq(12f, true, new r80((byte) 7)), o62.m0, o3, 6);
        int x = Long.hashCode(o3.U);
        t34 t = o3.m();
        lh3 toPadMod = wk7.e(o3, lh);
        // Opens the outer column; the closing o3.q(true) at the end of the method matches it. A
        // new node is created with factory when o3.T is true, otherwise o3.k0() is called.
        o3.b0();
        vg1 factory = yt2.Q0;

        if (o3.T) {
            o3.l(factory);
        } else {
            o3.k0();
        }

        ge7.d(ya7.f0, o3, uq);
        ge7.d(ya7.e0, o3, t);
        i01.r(x, o3, ya7.g0, o3);
        ge7.d(ya7.d0, o3, toPadMod);

        String reciterLabel = m27.a(R.string.reciter, o3);
        Iterable reciters = Reciters.all;

        ArrayList<y04> reciterOptions = new ArrayList<>(xp0.d(reciters, 10));

        for (Reciter reciter : (Iterable<Reciter>) reciters) {
            // The display label follows useLatinNames, while the id passed to the dropdown stays
            // the same either way.
            String reciterName = useLatinNames ? reciter.latinName : reciter.name;
            y04 mapped = new y04(reciter.id, reciterName);
            reciterOptions.add(mapped);
        }

        boolean reciterChanged = o3.i(viewModel);
        Object setReciter = o3.M();
        // The setter is rebuilt only when o3.i(viewModel) reports true or the slot is still empty;
        // otherwise the instance stored earlier is passed again.
        if (reciterChanged || setReciter == uu0.a) {
            setReciter = new SettingSetter(1, viewModel, SettingsViewModel.class, "setReciter",
                    "setReciter(Ljava/lang/String;)Lkotlinx/coroutines/Job;", 8, (byte) 0);
            o3.h0(setReciter);
        }

        SettingDropdown.show(
                reciterLabel,
                reciterOptions,
                settings.quranReciter,
                (y22) setReciter,
                o3,
                0
        );

        String fontSizeLabel = m27.a(R.string.font_size, o3);
        oo5.b(fontSizeLabel, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, o3, 0, 0, 262142);
        float fontScale = settings.quranFontScale;

        boolean fontScaleChanged = o3.i(viewModel);
        Object setFontScale = o3.M();
        if (fontScaleChanged || setFontScale == uu0.a) {
            setFontScale = new SettingSetter(1, viewModel, SettingsViewModel.class, "setFontScale",
                    "setFontScale(F)Lkotlinx/coroutines/Job;", 8, (byte) 1);
            o3.h0(setFontScale);
        }

        // The slider value comes from settings.fontScale and is bounded by the pair 0.8 and 1.8
        // given as ap0.
        a55.a(fontScale, (y22) setFontScale, null, false, new ap0(0.8f, 1.8f), 0, null, null, o3, 0, 492);

        // The preview line below is styled from the current settings.fontScale, so it follows each
        // value the slider sets.
        kp5 previewStyle = QuranTextStyle.forScale(settings.quranFontScale);
        String bismillah = "\u0628\u0650\u0633\u0652\u0645\u0650 \u0671\u0644\u0644\u064e\u0651\u0647\u0650 \u0671\u0644\u0631\u064e\u0651\u062d\u0652\u0645\u064e\u0640\u0670\u0646\u0650 \u0671\u0644\u0631\u064e\u0651\u062d\u0650\u064a\u0645\u0650";
        oo5.b(bismillah, c45.a, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, previewStyle, o3, 54, 0, 131068);
        kw6.a(null, 0f, 0L, o3, 0, 7);

        String pagesHeading = m27.a(R.string.mushaf_pages, o3);
        uj1 theme = p93.a;
        oo5.b(pagesHeading, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((m93) o3.k(theme)).b.h, o3, 0, 0, 131070);

        l95 pagesState = pagesProgress;

        ProgressState pagesDownload = (ProgressState) pagesState.getValue();
        int refreshKey = refresh.g();
        // The non-short-circuit | makes both o3.g and o3.e run on every pass, even when the first
        // already returns true.
        boolean pagesChanged = o3.g(pagesDownload) | o3.e(refreshKey);
        Object downloadedState = o3.M();

        if (pagesChanged || downloadedState == uu0.a) {
            // Pages count as downloaded when the first and the last page are on disk.
            MushafPageStore pageStore = viewModel.pageStore;
            // Only these two files are checked, so a missing page between them does not change the
            // result. The check is cached and re-run only when the progress object or the
            // refresh count changes.
            boolean exists = pageStore.pageFile(1).exists() && pageStore.pageFile(MushafDownloadWorker.PAGES).exists();
            downloadedState = exists;
            o3.h0(downloadedState);
        }

        boolean pagesDownloaded = (Boolean) downloadedState;
        String pagesStatus = m27.a(pagesDownloaded ? R.string.mushaf_downloaded : R.string.mushaf_streaming, o3);
        oo5.b(pagesStatus, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((m93) o3.k(theme)).b.l, o3, 0, 0, 131070);

        pagesDownload = (ProgressState) pagesState.getValue();

        // A progress state that is null or inactive counts as absent, so the bar shows only while
        // a download is active.
        if (pagesDownload == null || !pagesDownload.active) pagesDownload = null;
        if (pagesDownload == null) {
            // The two branches pass different keys to o3.Y, and the shared o3.q(false) below
            // closes either group.
            o3.Y(1421037938);
        } else {
            o3.Y(1421037939);
            boolean pagesProgressChanged = o3.i(pagesDownload);
            Object pagesPercent = o3.M();

            if (pagesProgressChanged || pagesPercent == uu0.a) {
                pagesPercent = new ProgressPercent(pagesDownload, (byte) 0);
                o3.h0(pagesPercent);
            }
            mc4.c((Function0<?>) pagesPercent, c45.a, 0L, 0L, 0, 0.0f, null, o3, 48, 124);
        }
        o3.q(false);

        if (!pagesDownloaded) {
            o3.Y(1421164977);
            boolean downloadPagesChanged = o3.i(viewModel);
            Object downloadPages = o3.M();
            if (downloadPagesChanged || downloadPages == uu0.a) {
                downloadPages = new StartPageDownload(viewModel, (byte) 21);
                o3.h0(downloadPages);
            }
            Function0<?> onDownloadPages = (Function0<?>) downloadPages;

            ProgressState downloading = (ProgressState) pagesState.getValue();
            // The download button is enabled unless a page download is currently active.
            kh7.c(onDownloadPages, null, !(downloading != null && downloading.active), null, null, null, null, SettingsButtonLabels.DOWNLOAD_PAGES, o3, 805306368, 506);
            o3.q(false);
        } else {
            o3.Y(1421381202);
            o3.q(false);
        }

        kw6.a(null, 0f, 0L, o3, 0, 7);

        String modelHeading = m27.a(R.string.recognition_model, o3);
        oo5.b(modelHeading, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((m93) o3.k(theme)).b.h, o3, 0, 0, 131070);

        l95 modelState = modelProgress;

        ProgressState modelDownload = (ProgressState) modelState.getValue();
        int modelRefreshKey = refresh.g();
        boolean modelChanged = o3.g(modelDownload) | o3.e(modelRefreshKey);
        Object installedState = o3.M();
        Context ctx = context;
        if (modelChanged || installedState == uu0.a) {
            File modelDir = new File(ctx.getFilesDir(), "models");
            // mkdirs runs each time the check is recomputed, so the directory exists before the
            // model file is looked up.
            modelDir.mkdirs();
            File modelFile = new File(modelDir, "ggml-tarteel-base-q8_0.bin");
            // A file of 1 MB or less is treated as an incomplete download.
            boolean installed = modelFile.exists() && modelFile.length() > 1000000L;
            installedState = installed;
            o3.h0(installedState);
        }

        boolean modelInstalled = (Boolean) installedState;
        String modelStatus = m27.a(modelInstalled ? R.string.model_installed : R.string.model_missing, o3);

        oo5.b(modelStatus, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((m93) o3.k(theme)).b.l, o3, 0, 0, 131070);

        modelDownload = (ProgressState) modelState.getValue();

        if (modelDownload == null || !modelDownload.active) modelDownload = null;

        if (modelDownload == null) {
            o3.Y(1421855346);
        } else {
            o3.Y(1421855347);
            boolean progressChanged = o3.i(modelDownload);
            Object progress = o3.M();

            if (progressChanged || progress == uu0.a) {
                progress = new ProgressPercent(modelDownload, (byte) 1);
                o3.h0(progress);
            }
            mc4.c((Function0<?>) progress, c45.a, 0L, 0L, 0, 0.0f, null, o3, 48, 124);
        }
        o3.q(false);

        modelDownload = (ProgressState) modelState.getValue();
        // The failure line is read from a fresh value and does not depend on active, so it still
        // shows after the download has stopped.
        if (modelDownload != null && modelDownload.failed) {
            o3.Y(1708438791);
            String failedText = m27.a(R.string.download_failed, o3);
            oo5.b(failedText, null, ((m93) o3.k(theme)).a.w, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, o3, 0, 0, 262138);
        } else o3.Y(1422078578);
        o3.q(false);

        // Opens a row with 8f spacing, built through the same node sequence as the outer column
        // and reusing factory; the o3.q(true) after the delete button closes it.
        hq4 hq = gq4.a(new zq(8f, true, new r80((byte) 7)), o62.j0, o3, 6);

        int rowKeyHash = Long.hashCode(o3.U);
        t34 rowLocals = o3.m();
        lh3 rowModifier = wk7.e(o3, ih3.X);

        o3.b0();
        if (o3.T) o3.l(factory); else o3.k0();

        ge7.d(ya7.f0, o3, hq);
        ge7.d(ya7.e0, o3, rowLocals);
        i01.r(rowKeyHash, o3, ya7.g0, o3);
        ge7.d(ya7.d0, o3, rowModifier);

        // The model download button appears only when the model is not installed and qb5.z on the
        // download address returns false.
        if (!modelInstalled && !qb5.z(viewModel.getModelUrl())) {
            o3.Y(766004976);

            boolean contextChanged = o3.i(ctx);
            Object downloadModel = o3.M();

            if (contextChanged || downloadModel == uu0.a) {
                downloadModel = new StartModelDownload(ctx, (byte) 3);
                o3.h0(downloadModel);
            }

            Function0<?> onDownload = (Function0<?>) downloadModel;
            ProgressState downloadProgress = (ProgressState) modelState.getValue();
            // The button is disabled while a model download is active, which keeps a second
            // download from starting at the same time.
            boolean downloadEnabled = !(downloadProgress != null && downloadProgress.active);

            kh7.a(
                    onDownload,
                    null, downloadEnabled,
                    null,
                    null, null, null, null,
                    SettingsButtonLabels.DOWNLOAD_MODEL,
                    o3,
                    805306368,
                    506
            );
            o3.q(false);
        } else {
            o3.Y(766218318);
            o3.q(false);
        }

        boolean pickerChanged = o3.i(picker);
        Object pickModel = o3.M();
        if (pickerChanged || pickModel == uu0.a) {
            pickModel = new PickModelFile(picker, (byte) 2);
            o3.h0(pickModel);
        }
        kh7.c((Function0<?>) pickModel, null, false, null, null, null, null, SettingsButtonLabels.IMPORT_MODEL, o3, 805306368, 510);

        if (modelInstalled) {
            o3.Y(163269211);
            boolean deleteChanged = o3.i(ctx);
            Object deleteModel = o3.M();
            if (deleteChanged || deleteModel == uu0.a) {
                // Only ctx is checked, so a changed refresh instance on its own does not
                // rebuild this action.
                deleteModel = new ky1(ctx, refresh, (byte) 24);
                o3.h0(deleteModel);
            }
            kh7.d((Function0<?>) deleteModel, null, false, null, null, null, SettingsButtonLabels.DELETE_MODEL, o3, 805306368, 510);
        } else {
            o3.Y(766477230);
        }
        o3.q(false);

        o3.q(true);

        if (modelInstalled) {
            o3.Y(1422772885);
            // The | makes both checks run. The action also captures testResults, statusMessage and
            // testRunning, but only a change in scope or ctx replaces it.
            boolean runChanged = o3.i(scope) | o3.i(ctx);
            Object runTest = o3.M();
            if (runChanged || runTest == uu0.a) {
                runTest = new ye(testResults, scope, statusMessage, testRunning, ctx, (byte) 2);
                o3.h0(runTest);
            }

            Function0<?> onRun = (Function0<?>) runTest;
            // While testRunning holds true the run button gets false, and the mc4.d indicator below
            // is shown instead.
            boolean runEnabled = !(Boolean) testRunning.getValue();
            kh7.c(onRun, null, runEnabled, null, null, null, null, SettingsButtonLabels.RUN_SELFTEST, o3, 805306368, 506);

            if ((Boolean) testRunning.getValue()) {
                o3.Y(1708480096);
                mc4.d(c45.a, 0L, 0L, 0, 0.0f, o3, 6);
            } else {
                o3.Y(1423321554);
            }
            o3.q(false);

            // This group wraps the result list and is closed by the o3.q(false) right after the
            // loop.
            o3.Y(1708482786);
            ListIterator resultIterator = testResults.listIterator();

            while (resultIterator.hasNext()) {
                RecognitionTestResult result = (RecognitionTestResult) resultIterator.next();
                String label = result.label;
                // Rounded to the nearest whole percent, so a score of 0.29 gives 29 although 0.29 *
                // 100.0 comes out slightly below 29.
                int percent = (int) Math.round(result.score * 100.0);
                // String.format uses the default locale, so the decimal separator can differ
                // between devices. For example, 2.04 becomes "2.0".
                String seconds = String.format("%.1f", result.audioSeconds);
                long elapsed = result.elapsedMs;
                // With label A, score 0.9, 2.04 seconds and 350 ms, the summary reads "A — 90% ·
                // 2.0 s → 350 ms".
                String summary = new StringBuilder(label).append(" \u2014 ").append(percent).append("% \u00b7 ")
                        .append(seconds).append(" s \u2192 ").append(elapsed).append(" ms").toString();

                uj1 resultTheme = p93.a;
                oo5.b(summary, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((m93) o3.k(resultTheme)).b.n, o3, 0, 0, 131070);
                oo5.b(result.transcript, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((m93) o3.k(resultTheme)).b.k, o3, 0, 0, 131070);
            }
            o3.q(false);

            String statusText = (String) statusMessage.getValue();
            // A null status message adds no line, but it still opens and closes its own o3.Y
            // group.
            if (statusText == null) {
                o3.Y(1423650804);
            } else {
                o3.Y(1423650805);
                oo5.b(statusText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((m93) o3.k(p93.a)).b.o, o3, 0, 0, 131070);
            }
            o3.q(false);
            // Closes the group opened by o3.Y(1422772885), while the line above closes the status
            // group.
            o3.q(false);
        } else {
            o3.Y(1423723314);
            o3.q(false);
        }
        // Closes the outer column opened with the first o3.b0().
        o3.q(true);

        return Unit.INSTANCE;
    }
}
