/*
 * Builds the mission screens on a UI composer. The shake and step sections keep a counter in a
 * remembered IntState, hand it to an effect object, and draw it through showProgress as a label, a
 * square progress indicator and the remaining count. The typing section picks a word and compares
 * the normalized input against it. showMissionContent remembers a challenge generator and its
 * state and passes them to MissionContentBody. Every composable opens a restart group, builds
 * change flags from its arguments, runs or skips its body, and then registers a restarter that
 * holds its arguments; formatDuration and logSegment are standalone text helpers.
 */
package unnamed;

import android.content.Context;

import com.prisania.app.R;
import com.prisania.app.alarm.data.MissionConfig;

import java.util.Arrays;
import java.util.List;
import kotlin.Unit;

public abstract class MissionScreenKt {
    public static final int UNSET_VALUE = 0;

    /**
     * Draws a column with the label, a 32.0f-high gap, then a 220-wide box that holds a square
     * progress indicator with the remaining count (target - current) laid over it. The change bits
     * for label, current and target sit in masks 14, 112 and 896.
     */
    public static final void showProgress(final String label, final int current, final int target, UiComposer composer, final int changed) {
        composer.startRestartGroup(-972062375);
        // Each argument gets two bits: label gets 4 if changed, else 2; current gets 32 or 16;
        // target gets 256 or 128. The OR keeps any bits the caller already set in changed.
        int flags = changed | (composer.changed(label) ? 4 : 2) | (composer.changedInt(current) ? 32 : 16) | (composer.changedInt(target) ? 256 : 128);
        // Mask 147 covers bit 1 plus the three "unchanged" bits. The result equals 146 (2 + 16 +
        // 128) only when all three arguments are reported unchanged and bit 1 is clear, which is
        // the one case where shouldExecute may skip and the else branch jumps to the group end.
        if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
            FillElement fillWidth = SizeModifiers.FILL_WIDTH;
            UiModifier columnModifier = ComposeUtils.padding(fillWidth, 24.0f);
            HorizontalAlign horizontalAlign = Alignments.MIDDLE_EDGE;
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.CENTER, horizontalAlign, composer, 54);
            // The key hash, the current locals and the materialized modifier are captured before
            // the node is started, because the setters below apply them to that node.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            UiNodes.COMPANION.getClass();
            // startReusableNode must come before createNode or useNode. On first composition
            // (inserting) a fresh node is built from the constructor; otherwise the existing node
            // is reused. In both cases the setters that follow update it.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory constructor = UiNodeDefaults.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, localMap);
            NodeSetter setCompositeKey = NodeSetters.SET_COMPOSITE_KEY;
            Integer keyHash = Integer.valueOf(hashCode);
            NodeUpdater.set(setCompositeKey, composer, keyHash);
            NodeUpdater.commitKey(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            LocalKey typographyKey = ThemeLocals.TYPOGRAPHY;
            // The label style is read from the theme typography via composer.consume, and flags &
            // 14 passes only the label's change bits down to the text call.
            TextStyleSpec labelStyle = ((ThemeValues) composer.consume(typographyKey)).typography.labelStyle;
            TextViews.text(label, null, 0L, 0L, null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, labelStyle, composer, flags & 14, 0, 130046);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Spacers.spacer(composer, SizeModifiers.height(emptyModifier, 32.0f));
            BoxAlign center = Alignments.CENTER;
            // The box is fixed at 220 wide, and the indicator fills that width at aspect ratio 1,
            // so it is drawn 220 by 220.
            UiModifier boxModifier = SizeModifiers.width(emptyModifier, 220.0f);
            BoxPolicy boxPolicy = BoxLayout.measurePolicy(center, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap boxLocals = composer.currentLocalMap();
            UiModifier boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(setLocals, composer, boxLocals);
            HelperFunctions.setCompositeKey(boxKeyHash, composer, setCompositeKey, composer);
            NodeUpdater.set(setModifier, composer, boxMaterialized);
            // True only when current was reported changed (32) or target was reported changed
            // (256), not when it was merely unknown.
            boolean currentChanged = (flags & 112) == 32;
            boolean targetChanged = (flags & 896) == 256;
            Object progress = composer.rememberedValue();
            // The ProgressFraction callback is rebuilt only when current or target changed or the
            // slot is still empty, so equal values keep the same instance across recompositions.
            // For current 3 and target 10 it is built from (3, 10).
            if ((currentChanged | targetChanged) || progress == ComposerSentinels.EMPTY) {
                progress = new ProgressFraction(current, target);
                composer.updateRememberedValue(progress);
            }
            ProgressIndicators.indicator((Action) progress, RatioModifiers.aspectRatio(fillWidth, 1.0f), 0L, 14.0f, 0L, 0, 0.0f, composer, 3120);
            // Shows the remaining count as target - current, so current 3 and target 10 print "7".
            TextViews.text(String.valueOf(target - current), null, 0L, 0L, FontWeights.EMPHASIS, 0L, null, 0L, 0, false, 0, 0, ((ThemeValues) composer.consume(typographyKey)).typography.countStyle, composer, 1572864, 0, 131006);
            // The two endNodeGroup calls close the box and then the column, in reverse order of
            // the two startReusableNode calls.
            composer.endNodeGroup(true);
            composer.endNodeGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope is returned, its updateBlock is set to a ProgressRestarter that holds the
        // arguments and the original changed value, so this group can be run again on its own.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ProgressRestarter(current, target, changed, label);
        }
    }

    /**
     * Keeps the mission state across recompositions: a ChallengeGenerator, a progress IntState
     * starting at 0, the current challenge, the typed input, an offset animatable and a coroutine
     * scope, all handed to MissionContentBody.
     */
    public static final void showMissionContent(final MissionConfig config, Action onActivity, Action onComplete, UiComposer composer, final int changed) {
        // Calling getClass on each callback throws NullPointerException at once if it is null,
        // before any group is opened.
        onActivity.getClass();
        onComplete.getClass();
        composer.startRestartGroup(-1883751354);
        int flags = (composer.changed(config) ? 4 : 2) | changed;
        // Bits 48 are zero when the caller gave no change information for onActivity, so
        // changedInstance decides it here; otherwise the caller's bits stand. Bits 384 play the
        // same role for onComplete.
        if ((changed & 48) == 0) {
            flags |= composer.changedInstance(onActivity) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composer.changedInstance(onComplete) ? 256 : 128;
        }
        if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
            // Each rememberedValue call reads the next slot in order, so these blocks must keep
            // their sequence; reordering them would hand one slot's object to the wrong cast.
            Object generatorSlot = composer.rememberedValue();
            EmptyMarker empty = ComposerSentinels.EMPTY;
            if (generatorSlot == empty) {
                generatorSlot = new ChallengeGenerator();
                composer.updateRememberedValue(generatorSlot);
            }
            ChallengeGenerator generator = (ChallengeGenerator) generatorSlot;
            Object progressSlot = composer.rememberedValue();
            if (progressSlot == empty) {
                progressSlot = new IntState(0);
                composer.updateRememberedValue(progressSlot);
            }
            IntState progress = (IntState) progressSlot;
            Object challengeSlot = composer.rememberedValue();
            if (challengeSlot == empty) {
                // The challenge is generated from config.difficulty only while the slot is empty,
                // so a later config with a different difficulty keeps the first challenge.
                challengeSlot = ComposeUtils.mutableState(generator.create(config.difficulty));
                composer.updateRememberedValue(challengeSlot);
            }
            ValueState challenge = (ValueState) challengeSlot;
            Object inputSlot = composer.rememberedValue();
            if (inputSlot == empty) {
                inputSlot = ComposeUtils.mutableState("");
                composer.updateRememberedValue(inputSlot);
            }
            ValueState input = (ValueState) inputSlot;
            Object offsetSlot = composer.rememberedValue();
            if (offsetSlot == empty) {
                offsetSlot = Animatables.create(0.0f);
                composer.updateRememberedValue(offsetSlot);
            }
            FloatAnimatable offset = (FloatAnimatable) offsetSlot;
            Object scopeSlot = composer.rememberedValue();
            if (scopeSlot == empty) {
                scopeSlot = Effects.rememberScope(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScopeHandle coroutineScope = (CoroutineScopeHandle) scopeSlot;
            // A count below 1 is treated as 1, so a config count of 0 or -2 becomes 1.
            int count = config.count;
            if (count < 1) {
                count = 1;
            }
            // Provides left-to-right layout direction to everything the body draws. The body
            // lambda captures the clamped count, every remembered object and both callbacks.
            LocalProviders.provide(UiLocals.LAYOUT_DIRECTION.provides(Direction.Ltr), ComposableLambdas.create(1871757190, new MissionContentBody(count, offset, progress, challenge, input, onActivity, onComplete, generator, config, coroutineScope), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Each section passes a different byte to MissionRestarter: 8 here, 9 for shake, 6 for
            // steps and 7 for typing.
            scope.updateBlock = new MissionRestarter(config, onActivity, onComplete, changed, (byte) 8);
        }
    }

    /**
     * Counts shakes toward config.count. A ShakeEffect built with the context, config, callbacks,
     * target and shared counter is registered as a disposable effect, and the count is drawn with
     * showProgress.
     */
    public static final void showShakeSection(final MissionConfig config, Action onActivity, Action onComplete, UiComposer composer, final int changed) {
        onActivity.getClass();
        onComplete.getClass();
        composer.startRestartGroup(1613975848);
        int flags = (composer.changed(config) ? 4 : 2) | changed;
        if ((changed & 48) == 0) {
            flags |= composer.changedInstance(onActivity) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composer.changedInstance(onComplete) ? 256 : 128;
        }
        if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
            // The Context comes from the composition local and is handed to the effect object.
            Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
            Object countSlot = composer.rememberedValue();
            EmptyMarker empty = ComposerSentinels.EMPTY;
            if (countSlot == empty) {
                countSlot = new IntState(0);
                composer.updateRememberedValue(countSlot);
            }
            IntState shakeCount = (IntState) countSlot;
            // The target is clamped to at least 1, so a config count of 0 asks for one shake.
            int target = config.count;
            if (target < 1) {
                target = 1;
            }
            // The effect object is rebuilt when any of these changed: the context instance, config
            // (14 → 4), onActivity (112 → 32), target, or onComplete (896 → 256).
            boolean invalid = composer.changedInstance(context) | ((flags & 14) == 4) | ((flags & 112) == 32) | composer.changedInt(target) | ((flags & 896) == 256);
            Object effect = composer.rememberedValue();
            if (invalid || effect == empty) {
                effect = new ShakeEffect(context, config, onActivity, target, onComplete, shakeCount);
                composer.updateRememberedValue(effect);
            }
            OneArgFunction shakeEffect = (OneArgFunction) effect;
            // The effect is keyed on the constant unit value and receives the remembered effect
            // object, which holds the shared counter.
            Effects.disposableEffect(Unit.INSTANCE, shakeEffect, composer);
            // getInt reads the counter that the effect object was given. A changed value of 0
            // makes showProgress compute every argument's change bits itself.
            showProgress(StringResources.get(R.string.mission_shake_hint, composer), shakeCount.getInt(), target, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new MissionRestarter(config, onActivity, onComplete, changed, (byte) 9);
        }
    }

    /**
     * Follows the same pattern as the shake section, but for steps. SensorEffect gets byte 1, the
     * target, the context, both callbacks and the step counter; config itself is not passed.
     */
    public static final void showStepsSection(final MissionConfig config, Action onActivity, Action onComplete, UiComposer composer, final int changed) {
        onActivity.getClass();
        onComplete.getClass();
        composer.startRestartGroup(235547785);
        int flags = (composer.changed(config) ? 4 : 2) | changed;
        if ((changed & 48) == 0) {
            flags |= composer.changedInstance(onActivity) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composer.changedInstance(onComplete) ? 256 : 128;
        }
        if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
            Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
            Object countSlot = composer.rememberedValue();
            EmptyMarker empty = ComposerSentinels.EMPTY;
            if (countSlot == empty) {
                countSlot = new IntState(0);
                composer.updateRememberedValue(countSlot);
            }
            IntState stepCount = (IntState) countSlot;
            int target = config.count;
            if (target < 1) {
                target = 1;
            }
            // Config is left out of this check because SensorEffect receives only the clamped
            // target from it, and changedInt already catches target changes.
            boolean invalid = composer.changedInstance(context) | ((flags & 112) == 32) | composer.changedInt(target) | ((flags & 896) == 256);
            Object effect = composer.rememberedValue();
            if (invalid || effect == empty) {
                effect = new SensorEffect((byte) 1, target, context, onActivity, onComplete, stepCount);
                composer.updateRememberedValue(effect);
            }
            OneArgFunction stepEffect = (OneArgFunction) effect;
            Effects.disposableEffect(Unit.INSTANCE, stepEffect, composer);
            showProgress(StringResources.get(R.string.mission_steps_hint, composer), stepCount.getInt(), target, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new MissionRestarter(config, onActivity, onComplete, changed, (byte) 6);
        }
    }

    /**
     * Shows a word and reads the answer into a remembered state. On every distinct normalized
     * answer it launches a check that is given both normalized strings and onComplete.
     */
    public static final void showTypeSection(final MissionConfig config, Action onActivity, Action onComplete, UiComposer composer, final int changed) {
        onActivity.getClass();
        onComplete.getClass();
        composer.startRestartGroup(1288053749);
        int flags = (composer.changed(config) ? 4 : 2) | changed;
        if ((changed & 48) == 0) {
            flags |= composer.changedInstance(onActivity) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composer.changedInstance(onComplete) ? 256 : 128;
        }
        if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
            Object wordSlot = composer.rememberedValue();
            EmptyMarker empty = ComposerSentinels.EMPTY;
            if (wordSlot == empty) {
                String chosen;
                String payload = config.payload;
                // A blank payload counts as missing, so a payload of only spaces also falls back
                // to a random word.
                if (payload == null || StringChecks.isBlank(payload)) {
                    payload = null;
                }
                if (payload == null) {
                    List<String> types = WordBank.WORDS;
                    int difficulty = config.difficulty;
                    // Difficulty 1 draws from the first 3 words, difficulty 2 from indices 2 to 5,
                    // and any other value from the last 3. subList(2, 6) needs at least six words,
                    // or it throws IndexOutOfBoundsException.
                    chosen = (String) Lists.random(difficulty != 1 ? difficulty != 2 ? Lists.takeLast(3, types) : types.subList(2, 6) : Lists.take(3, types), Randoms.DEFAULT);
                } else {
                    chosen = payload;
                }
                // The chosen word itself is the remembered value, so it stays fixed for the life
                // of this section.
                composer.updateRememberedValue(chosen);
                wordSlot = chosen;
            }
            String word = (String) wordSlot;
            Object answerSlot = composer.rememberedValue();
            if (answerSlot == empty) {
                answerSlot = ComposeUtils.mutableState("");
                composer.updateRememberedValue(answerSlot);
            }
            ValueState answer = (ValueState) answerSlot;
            Object normalizedSlot = composer.rememberedValue();
            if (normalizedSlot == empty) {
                // Normalized only once, because the word never changes after the first
                // composition.
                normalizedSlot = TextNormalizer.normalize(word);
                composer.updateRememberedValue(normalizedSlot);
            }
            String normalizedWord = (String) normalizedSlot;
            TextPattern pattern = TextNormalizer.PATTERN;
            // The answer is normalized on every composition and compared with the normalized word
            // to get solved.
            String normalizedAnswer = TextNormalizer.normalize((String) answer.getValue());
            boolean solved = StringCompare.matches(normalizedWord, normalizedAnswer, false);
            // The check is rebuilt when the normalized answer or onComplete (896 → 256) changed.
            // launchedEffect is keyed on the normalized answer, so each new distinct value starts
            // a fresh check.
            boolean invalid = composer.changed(normalizedAnswer) | ((flags & 896) == 256);
            Object checkSlot = composer.rememberedValue();
            if (invalid || checkSlot == empty) {
                checkSlot = new GeocoderListLookupCall(normalizedAnswer, normalizedWord, onComplete, null, (byte) 5);
                composer.updateRememberedValue(checkSlot);
            }
            Effects.launchedEffect((TwoArgFunction) checkSlot, composer, normalizedAnswer);
            UiModifier columnModifier = ComposeUtils.padding(SizeModifiers.FILL_WIDTH, 20.0f);
            // Column children are spaced 20.0f apart.
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(20.0f, true, new AlignmentFunction((byte) 7)), Alignments.MIDDLE_EDGE, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            UiNodes.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(UiNodeDefaults.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
            NodeUpdater.set(NodeSetters.SET_LOCALS, composer, localMap);
            NodeUpdater.set(NodeSetters.SET_COMPOSITE_KEY, composer, Integer.valueOf(hashCode));
            NodeUpdater.commitKey(composer);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
            TextViews.text(StringResources.get(R.string.mission_type_hint, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeValues) composer.consume(ThemeLocals.TYPOGRAPHY)).typography.hintStyle, composer, 0, 0, 131070);
            // The word style is the theme's word style with its font size replaced by 44 sp.
            TextStyleSpec wordStyle = TextStyleSpec.copy(((ThemeValues) composer.consume(ThemeLocals.TYPOGRAPHY)).typography.wordStyle, 0L, 0L, null, null, 0L, 0, TextUnits.sp(44), null, 16646143);
            TextViews.text(word, null, 0L, 0L, null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, wordStyle, composer, 6, 0, 130046);
            String value = (String) answer.getValue();
            FillElement fillArea = SizeModifiers.FILL_AREA;
            boolean notSolved = !solved;
            KeyboardSettings keyboardSettings = new KeyboardSettings(1, 0, 121);
            boolean activityChanged = (flags & 112) == 32;
            Object changeSlot = composer.rememberedValue();
            // The change handler is rebuilt only when onActivity changed, and it is given both
            // onActivity and the answer state.
            if (activityChanged || changeSlot == empty) {
                changeSlot = new AnswerChangeHandler(onActivity, answer, (byte) 0);
                composer.updateRememberedValue(changeSlot);
            }
            // The field shows the current answer and receives !solved as a flag. Its label lambda
            // gets both normalized strings and solved.
            TextFields.outlinedField(value, (OneArgFunction) changeSlot, fillArea, false, null, null, null, null, null, ComposableLambdas.create(-1768402632, new AnswerLabel(normalizedWord, normalizedAnswer, solved, (byte) 5), composer), notSolved, null, keyboardSettings, null, false, 0, 3, null, null, composer, 384, 805306752, 7819256);
            composer.endNodeGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new MissionRestarter(config, onActivity, onComplete, changed, (byte) 7);
        }
    }

    // Formats a nanosecond duration, rounded to s, ms or µs, right-aligned in six characters.
    public static final String formatDuration(long nanos) {
        // The thresholds sit at ±999500 so that a value which would round to 1000 of a unit moves
        // to the next unit. For example, 999499 ns gives (999499 + 500) / 1000 = 999 µs, while
        // 999500 ns gives (999500 + 500000) / 1000000 = 1 ms.
        if (nanos <= -999500000) {
            return String.format("%6s", Arrays.copyOf(new Object[]{((nanos - 500000000) / 1000000000) + " s "}, 1));
        }
        if (nanos <= -999500) {
            return String.format("%6s", Arrays.copyOf(new Object[]{((nanos - 500000) / 1000000) + " ms"}, 1));
        }
        // For negative values the half-unit is subtracted, because integer division truncates
        // toward zero; rounding therefore goes away from zero. For example, -1500 ns gives (-1500
        // - 500) / 1000 = -2 µs, and 0 gives 0 µs.
        if (nanos <= 0) {
            return String.format("%6s", Arrays.copyOf(new Object[]{((nanos - 500) / 1000) + " µs"}, 1));
        }
        if (nanos < 999500) {
            return String.format("%6s", Arrays.copyOf(new Object[]{((nanos + 500) / 1000) + " µs"}, 1));
        }
        if (nanos < 999500000) {
            return String.format("%6s", Arrays.copyOf(new Object[]{((500000 + nanos) / 1000000) + " ms"}, 1));
        }
        // %6s pads on the left to six characters. The seconds suffix has a trailing space so it
        // matches the width of " ms"; for example, 1234567890 ns becomes "  1 s ".
        return String.format("%6s", Arrays.copyOf(new Object[]{((500000000 + nanos) / 1000000000) + " s "}, 1));
    }

    /**
     * Writes one fine-level line: the queue name, a space, the segment padded on the right to 22
     * characters, then ": " and the task name.
     */
    public static final void logSegment(ScheduledTask task, WorkQueue unit, String segment) {
        TaskScheduler.logger.fine(new StringBuilder(unit.name).append(' ').append(String.format("%-22s", Arrays.copyOf(new Object[]{segment}, 1)))
                .append(": ").append(task.name).toString());
    }
}
