/*
 * Draws one of two screen bodies, and which one is fixed by kind, set by the constructor
 * used. Body 0 shows a segment panel: an intro, a clickable headline, from and to ayah sliders, a
 * range action, a hide-text switch, an engine label, a recite button and rows for weak ayat mapped
 * back to their segments. Body 1 shows a search field above either a result list or a card,
 * progress bar and default list. Both bodies share the same fields in different roles, so each
 * field's name fits at most one of them.
 */
package unnamed;

import android.content.Context;

import com.prisania.app.R;

import java.io.File;
import java.util.List;
import java.util.ListIterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RecitationContent implements o32 {
    /**
     * The SegmentInfo constructor sets 0 and the AyahSearchViewModel constructor sets 1; d takes the search body
     * for any value other than 0.
     */
    public final byte kind;
    /**
     * A SegmentInfo in body 0, where null makes d draw nothing; an AyahSearchViewModel in body 1, captured by the
     * query and trailing-icon lambdas.
     */
    public final Object context;
    /**
     * The from-ayah value in body 0; in body 1 it feeds both the progress bar and the default list
     * content.
     */
    public final k14 progress;
    /**
     * The to-ayah k14 in body 0; the m32 select callback in body 1.
     */
    public final Object reciter;
    /**
     * The hide-text switch state in body 0; in body 1 it carries the search query string.
     */
    public final ul3 showText;
    /**
     * The Android Context in body 0, used only for its files directory; an ul3 passed to the
     * default list content in body 1.
     */
    public final Object androidContext;
    /**
     * An o32 callback in body 0, given to the recite action and the weak-ayah rows; in body 1 an
     * ul3 whose value is the result list, or null when no list is shown.
     */
    public final Object navigator;
    /**
     * Captured by the headline click in body 0 and by both list contents in body 1.
     */
    public final ul3 weakAyat;
    public final boolean hasError;
    /**
     * Body 0 reads its value as the list of WeakAyah entries; body 1 shows it in the card and
     * hands it to the card click.
     */
    public final ul3 selectedAyat;
    /**
     * A list of SegmentInfo searched from the end in body 0; passed to the default list content in
     * body 1.
     */
    public final ul3 matches;

    /**
     * Sets kind 1. The parameter order differs from the other constructor, so arguments map
     * onto fields by name, not by position.
     */
    public RecitationContent(AyahSearchViewModel context, ul3 showText, ul3 weakAyat, boolean hasError, m32 reciter, ul3 selectedAyat, k14 progress, ul3 matches, ul3 androidContext, ul3 navigator) {
        this.kind = 1;
        this.context = context;
        this.showText = showText;
        this.weakAyat = weakAyat;
        this.hasError = hasError;
        this.reciter = reciter;
        this.selectedAyat = selectedAyat;
        this.progress = progress;
        this.matches = matches;
        this.androidContext = androidContext;
        this.navigator = navigator;
    }

    /**
     * Casts scope_, composer_ and changed_ to padding, composer and an int flag set, then emits
     * the body chosen by classId; both branches return Unit.INSTANCE.
     */
    @Override
    public final Object d(Object scope_, Object composer_, Object changed_) {
        byte classId = this.kind;
        Unit unit = Unit.INSTANCE;
        vg1 nodeFactory = yt2.Q0;
        xv6 empty = uu0.a;
        Object navigator = this.navigator;
        Object androidContext = this.androidContext;
        ul3 selectedAyat = this.selectedAyat;
        Object reciter = this.reciter;
        Object context = this.context;
        switch (classId) {
            case 0: {
                SegmentInfo segmentInfo = (SegmentInfo) context;
                k14 toAyah = (k14) reciter;
                Context appContext = (Context) androidContext;
                o32 onAyahClick = (o32) navigator;
                rz3 padding = (rz3) scope_;
                o42 composer = (o42) composer_;
                int changed = (Integer) changed_;
                padding.getClass();
                // When the bits under mask 6 are clear, padding's state is folded in as 4 if
                // composer.g(padding) is true, else as 2.
                if ((changed & 6) == 0) {
                    changed |= composer.g(padding) ? 4 : 2;
                }
                // The second argument is false only when changed & 0x13 equals 18, as with changed
                // 18; changed 2 or 4 gives true. A false result goes to composer.S() and nothing
                // is drawn.
                if (composer.P(changed & 1, (changed & 0x13) != 18)) {
                    // A null segment draws nothing and skips the node setup, but d still returns
                    // unit.
                    if (segmentInfo != null) {
                        int ayahCount = segmentInfo.ayahCount;
                        lh3 columnModifier = l07.h(o37.g(l07.g(c45.c, padding), o37.f(composer)), 16.0F);
                        uq0 columnPolicy = sq0.a(new zq(12.0F, true, new r80((byte) 7)), o62.m0, composer, 6);
                        int keyHash = Long.hashCode(composer.U);
                        t34 localMap = composer.m();
                        lh3 materialized = wk7.e(composer, columnModifier);
                        nu0.j.getClass();
                        // With T set the node comes from nodeFactory, otherwise k0 runs; either
                        // way the ge7.d calls that follow apply policy, local map, key hash and
                        // modifier in that order.
                        composer.b0();
                        if (composer.T) {
                            composer.l(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        rt0 setMeasurePolicy = ya7.f0;
                        ge7.d(setMeasurePolicy, composer, columnPolicy);
                        rt0 setLocalMap = ya7.e0;
                        ge7.d(setLocalMap, composer, localMap);
                        rt0 setKeyHash = ya7.g0;
                        ge7.d(setKeyHash, composer, keyHash);
                        ge7.c(composer);
                        rt0 setModifier = ya7.d0;
                        ge7.d(setModifier, composer, materialized);
                        String intro = m27.a(R.string.hifz_intro, composer);
                        uj1 typographyLocal = p93.a;
                        oo5.b(intro, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((m93) composer.k(typographyLocal)).b.k, composer, 0, 0,
                                131070);
                        // Built only when the slot holds the empty marker, with no inputs checked,
                        // so the x7 made on the first pass over weakAyat is reused afterwards.
                        Object onOpen = composer.M();
                        l95 weakList = selectedAyat;
                        if (onOpen == empty) {
                            onOpen = new x7(this.weakAyat, (byte) 10);
                            composer.h0(onOpen);
                        }
                        Function0<?> onOpenAction = (Function0<?>) onOpen;
                        ih3 modifier = ih3.X;
                        lh3 clickableModifier = zk6.c(modifier, false, null, onOpenAction, 15);
                        boolean hasError = this.hasError;
                        jt0 headline = rk7.b(-758983144, new SurahHeadline((byte) 4, segmentInfo, hasError), composer);
                        p13.a(HifzSetupLabels.c, clickableModifier, null, headline, null, null, null, composer, 3078, 500);
                        k14 fromAyah = this.progress;
                        oo5.b(m27.b(R.string.from_ayah, new Object[]{fromAyah.g()}, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 262142);
                        float fromValue = fromAyah.g();
                        // Each slider listener is an AyahRangeSliderListener over both from and to values, so a change
                        // in either rebuilds it; the two listeners differ only in the byte, 0 here
                        // and 1 below.
                        boolean fromChanged = composer.g(fromAyah) | composer.g(toAyah);
                        Object onFromChange = composer.M();
                        if (fromChanged || onFromChange == empty) {
                            onFromChange = new AyahRangeSliderListener(fromAyah, toAyah, (byte) 0);
                            composer.h0(onFromChange);
                        }
                        y22 fromListener = (y22) onFromChange;
                        // ayahCount becomes the upper end of both sliders, and the lower end is
                        // fixed at 1.
                        float maxAyah = ayahCount;
                        // keep the slider range non-empty for single-ayah segments
                        float fromMax = !(maxAyah < 1.01F) ? maxAyah : 1.01F;
                        // For example, ayahCount 1 or 0 gives the range 1.0 to 1.01, and ayahCount
                        // 7 gives 1.0 to 7.0.
                        a55.a(fromValue, fromListener, null, false, new ap0(1.0F, fromMax), 0, null, null, composer, 0, 492);
                        oo5.b(m27.b(R.string.to_ayah, new Object[]{toAyah.g()}, composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 262142);
                        float toValue = toAyah.g();
                        boolean toChanged = composer.g(toAyah) | composer.g(fromAyah);
                        Object onToChange = composer.M();
                        if (toChanged || onToChange == empty) {
                            onToChange = new AyahRangeSliderListener(fromAyah, toAyah, (byte) 1);
                            composer.h0(onToChange);
                        }
                        y22 toListener = (y22) onToChange;
                        // The same clamp as fromMax, written with the condition flipped.
                        float toMax = maxAyah < 1.01F ? 1.01F : maxAyah;
                        a55.a(toValue, toListener, null, false, new ap0(1.0F, toMax), 0, null, null, composer, 0, 492);
                        // A row holding the range action, set up like the column; the key hash
                        // goes through i01.r instead of ge7.d.
                        hq4 rowPolicy = gq4.a(new zq(8.0F, true, new r80((byte) 7)), o62.j0, composer, 6);
                        int rowKeyHash = Long.hashCode(composer.U);
                        t34 rowLocalMap = composer.m();
                        lh3 rowModifier = wk7.e(composer, modifier);
                        composer.b0();
                        if (composer.T) {
                            composer.l(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        ge7.d(setMeasurePolicy, composer, rowPolicy);
                        ge7.d(setLocalMap, composer, rowLocalMap);
                        i01.r(rowKeyHash, composer, setKeyHash, composer);
                        ge7.d(setModifier, composer, rowModifier);
                        // segmentInfo is checked with composer.i and the two values with
                        // composer.g; the WholeSurahAction is rebuilt when any of the three reports a
                        // change.
                        boolean rangeChanged = composer.g(fromAyah) | composer.g(toAyah) | composer.i(segmentInfo);
                        Object onRangeAction = composer.M();
                        if (rangeChanged || onRangeAction == empty) {
                            onRangeAction = new WholeSurahAction(segmentInfo, fromAyah, toAyah, (byte) 8);
                            composer.h0(onRangeAction);
                        }
                        in0.b(false, (Function0<?>) onRangeAction, HifzSetupLabels.d, null, false, null, null, null, null, null, null, composer, 390);
                        // Closes the row before the switch, so the switch and everything after it
                        // stay in the column.
                        composer.q(true);
                        String hideLabel = m27.a(R.string.hide_text, composer);
                        ul3 showText = this.showText;
                        // The switch shows showText's current Boolean, and its listener SwitchStateListener is
                        // rebuilt whenever showText itself changes.
                        boolean hideChecked = (Boolean) showText.getValue();
                        boolean showTextChanged = composer.g(showText);
                        Object onToggle = composer.M();
                        if (showTextChanged || onToggle == empty) {
                            onToggle = new SwitchStateListener(showText, (byte) 10);
                            composer.h0(onToggle);
                        }
                        SettingRows.switchRow(hideLabel, hideChecked, (y22) onToggle, composer, 0);
                        appContext.getClass();
                        // the local model decides which recognition engine is shown
                        File modelDir = new File(appContext.getFilesDir(), "models");
                        // Runs on every pass through this body; the folder is made if absent and
                        // the result of mkdirs is ignored.
                        modelDir.mkdirs();
                        File modelFile = new File(modelDir, "ggml-tarteel-base-q8_0.bin");
                        // A file of 1,000,000 bytes or fewer counts the same as a missing one, so
                        // a 900,000-byte file selects the second label.
                        String engineLabel = m27.a(modelFile.exists() && modelFile.length() > 1000000L ? R.string.engine_whisper
                                : R.string.engine_google, composer);
                        kp5 labelStyle = ((m93) composer.k(typographyLocal)).b.l;
                        oo5.b(engineLabel, null, ((m93) composer.k(typographyLocal)).a.f, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0,
                                131066);
                        // The recite action captures five values, and a change in any of them
                        // rebuilds ye.
                        boolean reciteChanged = composer.g(onAyahClick) | composer.i(segmentInfo) | composer.g(fromAyah) | composer.g(toAyah) | composer.g(showText);
                        Object onRecite = composer.M();
                        if (reciteChanged || onRecite == empty) {
                            ye reciteAction = new ye(onAyahClick, segmentInfo, fromAyah, toAyah, showText, (byte) 1);
                            composer.h0(reciteAction);
                            onRecite = reciteAction;
                        }
                        kh7.a((Function0<?>) onRecite, c45.c(c45.a, 52.0F), false, null, null, null, null, null, HifzSetupLabels.e, composer,
                                805306416, 508);
                        // The weak section appears only when the list read from selectedAyat is
                        // non-empty; each branch pairs its Y call with q(false).
                        if (!((List) weakList.getValue()).isEmpty()) {
                            composer.Y(1446398288);
                            kw6.a(null, 0.0F, 0L, composer, 0, 7);
                            oo5.b(m27.a(R.string.weak_ayat, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((m93) composer.k(typographyLocal)).b.h, composer, 0, 0, 131070);
                            for (WeakAyah weak : (List<WeakAyah>) wp0.V(15, (List) weakList.getValue())) {
                                List segments = (List) this.matches.getValue();
                                // The iterator starts after the last element, so previous() walks
                                // from the end.
                                ListIterator iterator = segments.listIterator(segments.size());
                                Object found;
                                // last segment that starts at or before this ayah
                                do {
                                    if (!iterator.hasPrevious()) {
                                        found = null;
                                        break;
                                    }
                                    found = iterator.previous();
                                } while (((SegmentInfo) found).firstAyah > weak.ayah);
                                SegmentInfo owner = (SegmentInfo) found;
                                // If every segment starts after the weak ayah, found stays null
                                // and that ayah gets no row.
                                if (owner != null) {
                                    // A 1-based position inside the owner segment: ayah 12 in a
                                    // segment starting at 8 gives 5.
                                    int localAyah = weak.ayah - owner.firstAyah + 1;
                                    p13.a(rk7.b(1154281414, new WeakAyahHeadline((byte) 0, localAyah, owner, hasError), composer), null, null,
                                            rk7.b(-120642141, new qg4(weak, (byte) 24), composer), null,
                                            rk7.b(1892720353, new WeakAyahOpenAction(onAyahClick, weak, (byte) 20), composer), null, composer, 199686,
                                            470);
                                }
                            }
                            composer.q(false);
                        } else {
                            composer.Y(1447162283);
                            composer.q(false);
                        }
                        // Closes the column opened at the start of this body.
                        composer.q(true);
                    }
                } else {
                    // The skip path, where nothing is emitted.
                    composer.S();
                }
                return unit;
            }
            default: {
                AyahSearchViewModel searchOwner = (AyahSearchViewModel) context;
                m32 onSelect = (m32) reciter;
                ul3 searchState = (ul3) androidContext;
                l95 results = (ul3) navigator;
                rz3 padding = (rz3) scope_;
                o42 composer = (o42) composer_;
                int changed = (Integer) changed_;
                padding.getClass();
                // Same flag handling as body 0.
                if ((changed & 6) == 0) {
                    changed |= composer.g(padding) ? 4 : 2;
                }
                if (composer.P(changed & 1, (changed & 0x13) != 18)) {
                    ht1 fillMaxSize = c45.c;
                    lh3 columnModifier = l07.g(fillMaxSize, padding);
                    uq0 columnPolicy = sq0.a(br.c, o62.m0, composer, 0);
                    int keyHash = Long.hashCode(composer.U);
                    t34 localMap = composer.m();
                    lh3 materialized = wk7.e(composer, columnModifier);
                    nu0.j.getClass();
                    composer.b0();
                    if (composer.T) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    ge7.d(ya7.f0, composer, columnPolicy);
                    ge7.d(ya7.e0, composer, localMap);
                    ge7.d(ya7.g0, composer, keyHash);
                    ge7.c(composer);
                    ge7.d(ya7.d0, composer, materialized);
                    composer.Y(1736488441);
                    // In this body showText holds the query text.
                    l95 query = this.showText;
                    String queryText = (String) query.getValue();
                    jt0 trailingIcon;
                    // The trailing icon, an r04 over searchOwner and query, is built only for a
                    // non-empty query; otherwise it is null.
                    if (((String) query.getValue()).length() > 0) {
                        composer.Y(2134230477);
                        trailingIcon = rk7.b(421866256, new r04(searchOwner, query, (byte) 4), composer);
                        composer.q(false);
                    } else {
                        composer.Y(1736728906);
                        composer.q(false);
                        trailingIcon = null;
                    }
                    ht1 fillMaxWidth = c45.a;
                    lh3 fieldModifier = l07.i(fillMaxWidth, 16.0F, 8.0F);
                    // The y03 listener is rebuilt when either the query holder or searchOwner
                    // changes.
                    boolean queryChanged = composer.g(query) | composer.i(searchOwner);
                    Object onQueryChange = composer.M();
                    if (queryChanged || onQueryChange == empty) {
                        onQueryChange = new y03(searchOwner, query, (byte) 18);
                        composer.h0(onQueryChange);
                    }
                    bk7.a(queryText, (y22) onQueryChange, fieldModifier, false, null, null, SearchFieldSlots.placeholder, SearchFieldSlots.leadingIcon, trailingIcon, null, false, null, null, null,
                            true, 0, 0, null, null, composer, 113246592, 12582912, 8256632);
                    // A non-null result list replaces the card, the progress bar and the default
                    // list.
                    List resultList = (List) results.getValue();
                    ul3 weakAyat = this.weakAyat;
                    boolean hasError = this.hasError;
                    if (resultList != null) {
                        composer.Y(1736966863);
                        vz3 listPadding = l07.b(7, 96.0F);
                        // hasError is keyed through composer.h, the list through composer.i and
                        // the holders through composer.g.
                        boolean listChanged = composer.i(resultList) | composer.g(weakAyat) | composer.h(hasError) | composer.g(onSelect);
                        Object listContent = composer.M();
                        if (listChanged || listContent == empty) {
                            listContent = new bi(resultList, hasError, onSelect, weakAyat, (byte) 1);
                            composer.h0(listContent);
                        }
                        ge7.b(384, 1019, null, null, null, null, null, (y22) listContent, composer, null, null, listPadding, false);
                        // Two q(false) calls: one closes this branch's group, the other the group
                        // opened before the search field.
                        composer.q(false);
                        composer.q(false);
                    } else {
                        // This branch closes its own group at once and closes the outer group
                        // after the list.
                        composer.Y(1737858671);
                        composer.q(false);
                        lh3 cardModifier = l07.j(fillMaxWidth, 16.0F, 0.0F, 2);
                        boolean cardChanged = composer.g(onSelect) | composer.g(selectedAyat);
                        Object onCardClick = composer.M();
                        if (cardChanged || onCardClick == empty) {
                            onCardClick = new ky1(onSelect, selectedAyat, (byte) 22);
                            composer.h0(onCardClick);
                        }
                        zi7.a(zk6.c(cardModifier, false, null, (Function0<?>) onCardClick, 15), null, yi7.a(((m93) composer.k(p93.a)).a.c, composer), null,
                                rk7.b(1089591557, new ChosenAyahCard(selectedAyat, (byte) 2), composer), composer, 196608, 26);
                        // progress sets the bar's value and is also captured by the bar's label
                        // content.
                        k14 progress = this.progress;
                        y37.a(progress.g(), l07.k(ih3.X, 0.0F, 8.0F, 0.0F, 0.0F, 13), 0L, 0L, null, null,
                                rk7.b(4361673, new ProgressLabel(progress, (byte) 3), composer), composer, 1572912);
                        vz3 listPadding = l07.b(7, 96.0F);
                        boolean listChanged = composer.g(progress) | composer.g(weakAyat) | composer.g(onSelect) | composer.h(hasError);
                        ul3 matches = this.matches;
                        // listChanged and allChanged together cover six inputs, and SuraListContent is rebuilt
                        // when any of them reports a change.
                        boolean allChanged = listChanged | composer.g(matches) | composer.g(searchState);
                        Object listContent = composer.M();
                        if (allChanged || listContent == empty) {
                            listContent = new SuraListContent(progress, weakAyat, onSelect, hasError, matches, searchState);
                            composer.h0(listContent);
                        }
                        ge7.b(390, 1018, null, null, null, null, null, (y22) listContent, composer, null, fillMaxSize, listPadding, false);
                        composer.q(false);
                    }
                    // Closes the column node.
                    composer.q(true);
                } else {
                    composer.S();
                }
                return unit;
            }
        }
    }

    /**
     * Sets kind 0; context must be non-null for body 0 to draw anything.
     */
    public RecitationContent(SegmentInfo context, k14 progress, k14 reciter, ul3 showText, Context androidContext, o32 navigator, ul3 weakAyat, boolean hasError, ul3 selectedAyat, ul3 matches) {
        this.kind = 0;
        this.context = context;
        this.progress = progress;
        this.reciter = reciter;
        this.showText = showText;
        this.androidContext = androidContext;
        this.navigator = navigator;
        this.weakAyat = weakAyat;
        this.hasError = hasError;
        this.selectedAyat = selectedAyat;
        this.matches = matches;
    }
}
