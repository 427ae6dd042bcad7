/*
 * Builds the mission editor screens through the composer's group and node calls, and adds a few
 * standalone checks for camera flash and point hit tests. MissionConfigContent lays out one column
 * for a MissionConfig. The column holds a title, optional difficulty and count sliders, a section
 * chosen by the mission type's ordinal, and a row with a test button and a confirm button. Its
 * edit callbacks are built from onPayloadChanged together with the current config.
 * MissionConfigDialog keeps a working config and the current step in remembered state and shows
 * its content in a dialog, while MissionTypeList lists every MissionStatus for picking. Each
 * composable opens a restart group, then either emits its body or skips it, and finally gives the
 * restart scope a block built from its own arguments.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Path;
import android.graphics.RectF;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.util.Log;

import androidx.camera.camera2.compat.quirk.FlashAvailabilityBufferUnderflowQuirk;

import com.prisania.app.R;
import com.prisania.app.alarm.data.MissionConfig;

import java.io.File;
import java.nio.BufferUnderflowException;

import kotlin.ranges.IntRange;

/**
 * Holds only static members, and being abstract it cannot be instantiated directly.
 */
public abstract class MissionEditorKt {

    /**
     * Emits the editor for one config. onPayloadChanged feeds every slider, radio button and text
     * field callback. onRegister serves both the photo button and the code button,
     * onTest serves the test button, and onConfirmed is captured by the confirm action.
     */
    public static final void MissionConfigContent(MissionConfig config, OneArgFunction onPayloadChanged, Action onRegister,
            Action onTest, Action onConfirmed, Composer composer, int i) {
        MissionStatus status = config.type;
        composer.startRestartGroup(1557709597);
        // The caller's flags in i are OR-ed with this call's own checks: config adds 4 when
        // changed and 2 otherwise, and onConfirmed adds 16384 or 8192. Later tests read those bits
        // back to decide which remembered callbacks to rebuild.
        int changedFlags = i | (composer.changed(config) ? 4 : 2) | (composer.changedInstance(onConfirmed) ? 16384 : 8192);
        // When shouldExecute is false, nothing below is emitted and the else branch calls
        // skipToGroupEnd instead.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x2493) != 9362)) {
            // The context is used only by the photo branch, to reach the app's files directory.
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            int count = config.count;
            int difficulty = config.difficulty;
            String payload = config.payload;
            // The per-type settings read below come from this state: the title resource, the
            // number of difficulty levels, an optional count range, and whether a payload is
            // required before the buttons are enabled.
            MissionState state = MissionIcons.stateFor(status);
            byte availableDifficulties = state.difficultyLevels;
            ResultContracts contract = new ResultContracts((byte) 2);
            Object launcherCallback = composer.rememberedValue();
            EmptyMarker empty = SlotDefaults.empty;
            // The launcher callback is created only on the first pass, while the slot still holds
            // the empty marker, so rememberLauncher receives the same instance on every
            // recomposition.
            if (launcherCallback == empty) {
                launcherCallback = new LauncherCallbacks((byte) 7);
                composer.updateRememberedValue(launcherCallback);
            }
            // The launcher is used only by ConfirmAction, and a change in its instance is one
            // reason to rebuild that action.
            ActivityLauncher launcher = Launchers.rememberLauncher(contract, (OneArgFunction) launcherCallback, composer, 48);
            // The column fills the available size, scrolls vertically, is padded by 16 and spaces
            // its children 16 apart.
            UiModifier columnModifier = ComposeUtils.padding(
                    ScrollUtils.verticalScroll(SizeModifiers.fillSize, ScrollUtils.rememberScrollState(composer)), 16.0F);
            IllegalStateReporter columnAlignment = new IllegalStateReporter((byte) 7);
            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(16.0F, true, columnAlignment),
                    Alignments.horizontalStart, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeConstructor = UiNodes.constructor;
            // A node is created only while the composer is inserting new content. On recomposition
            // the existing node is reused and only its properties are set again.
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            // The setters are kept in locals because the three rows below set the same properties
            // on their own nodes.
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = UiNodeSetters.setLocalMap;
            Updater.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
            Updater.set(setKeyHash, composer, keyHashValue);
            Updater.apply(composer);
            NodeSetter setModifier = UiNodeSetters.setModifier;
            Updater.set(setModifier, composer, columnMaterialized);
            Texts.text(StringResources.stringResource(state.titleRes, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 262142);
            // The difficulty label and slider appear only when the type offers more than one
            // level. The else branch opens and closes an empty group under a different key, so
            // each outcome has its own group.
            if (availableDifficulties > 1) {
                composer.startReplaceGroup(-1409915434);
                // Difficulty maps to a label: 1 gives easy, 2 normal, 3 hard, and any other value,
                // such as 0 or 7, gives very hard.
                Texts.text(StringResources.stringResource(R.string.difficulty, composer) + ": " + StringResources.stringResource(difficulty != 1
                        ? difficulty != 2 ? difficulty != 3 ? R.string.diff_very_hard : R.string.diff_hard : R.string.diff_normal
                        : R.string.diff_easy, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        ((ThemeSpec) composer.consume(AppTheme.local)).typography.bodyStyle, composer, 0, 0, 131070);
                float difficultyValue = difficulty;
                // This is 1 only when the config bits equal 4, meaning config changed. In that
                // case the callback is rebuilt, so it does not keep holding an earlier config.
                int difficultyChanged = (changedFlags & 0xe) != 4 ? 0 : 1;
                Object onDifficultyChange = composer.rememberedValue();
                if (difficultyChanged != 0 || onDifficultyChange == empty) {
                    onDifficultyChange = new ConfigUpdaters(onPayloadChanged, config, (byte) 0);
                    composer.updateRememberedValue(onDifficultyChange);
                }
                // The slider range runs from 1 to the level count, and the int after it is the
                // level count minus two, for example 2 when there are 4 levels.
                Sliders.slider(difficultyValue, (OneArgFunction) onDifficultyChange, null, false,
                        new FloatBounds(1.0F, availableDifficulties), availableDifficulties - 2, null, null, composer, 0, 460);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1409480101);
                composer.end(false);
            }
            // A type with no count range gets only an empty group and no count controls.
            IntRange playAvailableCounts = state.countRange;
            if (playAvailableCounts == null) {
                composer.startReplaceGroup(-1409441600);
                composer.end(false);
            } else {
                int last = playAvailableCounts.getLast();
                int first = playAvailableCounts.getFirst();
                composer.startReplaceGroup(-1409441599);
                Texts.text(StringResources.stringResource(R.string.count, composer) + ": " + count, null, 0L, 0L, null, 0L, null, 0L,
                        0, false, 0, 0, ((ThemeSpec) composer.consume(AppTheme.local)).typography.bodyStyle, composer, 0, 0, 131070);
                float min = first;
                float max = last;
                // The slider value is clamped into the range while the label above shows the raw
                // count. A count of 12 with a range of 1 to 10 therefore reads 12 but places the
                // thumb at 10.
                float countValue = Ranges.coerceIn(count, min, max);
                int countChanged = (changedFlags & 0xe) != 4 ? 0 : 1;
                Object onCountChange = composer.rememberedValue();
                if (countChanged != 0 || onCountChange == empty) {
                    onCountChange = new ConfigUpdaters(onPayloadChanged, config, (byte) 1);
                    composer.updateRememberedValue(onCountChange);
                }
                // This call passes 0 where the difficulty slider passed the level count minus two.
                Sliders.slider(countValue, (OneArgFunction) onCountChange, null, false, new FloatBounds(min, max), 0, null, null,
                        composer, 0, 492);
                composer.end(false);
            }
            // The ordinal picks the section: 2 or 3 give the random-or-custom text choice, 4 the
            // registered code, 5 the photo, and any other ordinal emits an empty group.
            int ordinal = status.ordinal();
            String codeText = null;
            Object result = null;
            // The empty modifier is the base for the rows, the image and the button row.
            EmptyModifier modifierBase = EmptyModifier.INSTANCE;
            boolean defaultChanged;
            if (ordinal != 2 && ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        composer.startReplaceGroup(-1015216853);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1407523939);
                        boolean payloadChanged = composer.changed(payload);
                        Object photo = composer.rememberedValue();
                        // The bitmap is decoded again only when payload changes or nothing has
                        // been remembered yet, so recompositions with the same payload reuse the
                        // decoded image.
                        if (payloadChanged || photo == empty) {
                            // The payload names the stored photo of this mission.
                            if (payload != null) {
                                // The photo is read from mission_photos/<payload>.jpg under the
                                // files directory. mkdirs creates the folder when it is absent and
                                // returns false without error when it already exists.
                                File filesDir = context.getFilesDir();
                                File photoDir = new File(filesDir, "mission_photos");
                                photoDir.mkdirs();
                                String fileName = payload.concat(".jpg");
                                File photoFile = new File(photoDir, fileName);
                                // A missing file leaves result null, which is the same outcome as
                                // a null payload.
                                if (!photoFile.exists()) {
                                    photoFile = null;
                                }
                                if (photoFile != null) {
                                    result = BitmapFactory.decodeFile(photoFile.getPath());
                                }
                            }
                            // A null result is remembered too, so a missing photo is not looked up
                            // again until payload changes.
                            composer.updateRememberedValue(result);
                            photo = result;
                        }
                        Bitmap bitmap = (Bitmap) photo;
                        // With a bitmap, the image is drawn at size 160 and clipped to corners
                        // rounded by 12. Without one, the not_registered text is shown instead.
                        if (bitmap != null) {
                            composer.startReplaceGroup(-1407386919);
                            Images.image(new BitmapPainter(bitmap),
                                    ClipModifiers.clip(SizeModifiers.size(modifierBase, 160.0F), Shapes.rounded(12.0F)), composer);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1015222668);
                            Texts.text(StringResources.stringResource(R.string.not_registered, composer), null, 0L, 0L, null, 0L,
                                    null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                            composer.end(false);
                        }
                        // The photo button is shown whether or not a photo was found.
                        Buttons.outlinedButton(onRegister, null, false, null, null, null, null,
                                MissionButtonContents.photoButton, composer, 805306374, 510);
                        composer.end(false);
                    }
                } else {
                    composer.startReplaceGroup(-1407825321);
                    // Each payload outcome gets its own group key. Only a non-null payload
                    // produces the registered_code text, which is formatted from
                    // StringUtils.take(40, payload).
                    if (payload == null) {
                        composer.startReplaceGroup(-1407792803);
                    } else {
                        composer.startReplaceGroup(-1407792802);
                        codeText = StringResources.formattedStringResource(R.string.registered_code,
                                new Object[]{StringUtils.take(40, payload)}, composer);
                        result = codeText;
                    }
                    composer.end(false);
                    // result is still null only when payload was null, and that case falls back to
                    // not_registered, so the text line shows one of the two strings.
                    if (result == null) {
                        composer.startReplaceGroup(-1015241938);
                        codeText = StringResources.stringResource(R.string.not_registered, composer);
                        result = codeText;
                    } else {
                        composer.startReplaceGroup(-1015244449);
                    }
                    composer.end(false);
                    Texts.text(codeText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    // The code button reuses onRegister, the same callback the photo
                    // button uses.
                    Buttons.outlinedButton(onRegister, null, false, null, null, null, null,
                            MissionButtonContents.codeButton, composer, 805306374, 510);
                    composer.end(false);
                }
                defaultChanged = false;
            } else {
                composer.startReplaceGroup(-1408924116);
                boolean hasCustomText;
                // Any non-null payload counts as custom text, and null means the random option is
                // chosen.
                if (payload != null) {
                    hasCustomText = true;
                } else {
                    hasCustomText = false;
                }
                VerticalAlignment rowAlignment = Alignments.verticalCenter;
                // Each check below is 1 only when these config bits equal 4, that is, when config
                // changed.
                int configFlags = changedFlags & 0xe;
                int randomRowChanged = configFlags != 4 ? 0 : 1;
                Object onRandomRowClick = composer.rememberedValue();
                if (randomRowChanged != 0 || onRandomRowClick == empty) {
                    // A click anywhere on the random row runs ConfigSelectors kind 0 and its radio
                    // button runs kind 1. The custom row uses kinds 2 and 3 in the same way.
                    onRandomRowClick = new ConfigSelectors(onPayloadChanged, config, (byte) 0);
                    composer.updateRememberedValue(onRandomRowClick);
                }
                UiModifier randomRowModifier = ClickableModifiers.clickable(modifierBase, false, null, (Action) onRandomRowClick, 15);
                HorizontalArrangement startArrangement = Arrangements.start;
                RowPolicy randomRowPolicy = RowLayout.rowMeasurePolicy(startArrangement, rowAlignment, composer, 48);
                int randomRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap randomRowLocalMap = composer.currentLocalMap();
                UiModifier randomRowMaterialized = ModifierMaterializer.materialize(composer, randomRowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, randomRowPolicy);
                Updater.set(setLocalMap, composer, randomRowLocalMap);
                LayoutHelpers.setKeyHash(randomRowKeyHash, composer, setKeyHash, composer);
                Updater.set(setModifier, composer, randomRowMaterialized);
                // The two radio buttons take opposite values of hasCustomText, so exactly one is
                // selected.
                boolean randomSelected = !hasCustomText;
                int randomButtonChanged = configFlags != 4 ? 0 : 1;
                Object onRandomSelect = composer.rememberedValue();
                if (randomButtonChanged != 0 || onRandomSelect == empty) {
                    onRandomSelect = new ConfigSelectors(onPayloadChanged, config, (byte) 1);
                    composer.updateRememberedValue(onRandomSelect);
                }
                RadioButtons.radioButton(randomSelected, (Action) onRandomSelect, null, false, null, composer, 0);
                Texts.text(StringResources.stringResource(R.string.random_dhikr, composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 262142);
                // end(true) closes the random row's node; the custom row is closed the same way
                // further down.
                composer.end(true);
                int customRowChanged = configFlags != 4 ? 0 : 1;
                Object onCustomRowClick = composer.rememberedValue();
                if (customRowChanged != 0 || onCustomRowClick == empty) {
                    onCustomRowClick = new ConfigSelectors(onPayloadChanged, config, (byte) 2);
                    composer.updateRememberedValue(onCustomRowClick);
                }
                UiModifier customRowModifier = ClickableModifiers.clickable(modifierBase, false, null, (Action) onCustomRowClick, 15);
                RowPolicy customRowPolicy = RowLayout.rowMeasurePolicy(startArrangement, rowAlignment, composer, 48);
                int customRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap customRowLocalMap = composer.currentLocalMap();
                UiModifier customRowMaterialized = ModifierMaterializer.materialize(composer, customRowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, customRowPolicy);
                Updater.set(setLocalMap, composer, customRowLocalMap);
                LayoutHelpers.setKeyHash(customRowKeyHash, composer, setKeyHash, composer);
                Updater.set(setModifier, composer, customRowMaterialized);
                int customButtonChanged = configFlags != 4 ? 0 : 1;
                Object onCustomSelect = composer.rememberedValue();
                if (customButtonChanged != 0 || onCustomSelect == empty) {
                    onCustomSelect = new ConfigSelectors(onPayloadChanged, config, (byte) 3);
                    composer.updateRememberedValue(onCustomSelect);
                }
                RadioButtons.radioButton(hasCustomText, (Action) onCustomSelect, null, false, null, composer, 0);
                Texts.text(StringResources.stringResource(R.string.custom_text, composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 262142);
                composer.end(true);
                // The text field appears only for custom text, and its edits go through
                // ConfigUpdaters kind 2.
                if (hasCustomText) {
                    composer.startReplaceGroup(-1408182658);
                    String text = payload == null ? "" : payload;
                    int textChanged = configFlags != 4 ? 0 : 1;
                    Object onTextChange = composer.rememberedValue();
                    if (textChanged != 0 || onTextChange == empty) {
                        onTextChange = new ConfigUpdaters(onPayloadChanged, config, (byte) 2);
                        composer.updateRememberedValue(onTextChange);
                    }
                    TextFields.outlinedTextField(text, (OneArgFunction) onTextChange, SizeModifiers.fillWidth, false, null, null, null,
                            null, null, null, false, null, null, null, false, 0, 2, null, null, composer, 384, 805306368, 7864312);
                    defaultChanged = false;
                    composer.end(false);
                } else {
                    defaultChanged = false;
                    composer.startReplaceGroup(-1407878021);
                    composer.end(false);
                }
                // This closes the group that was opened for the text-choice section.
                composer.end(false);
            }
            boolean canConfirm;
            // Both bottom buttons are disabled only when the type needs a payload and none is set.
            // A type that does not need one always has them enabled.
            if (state.needsPayload && payload == null) {
                canConfirm = false;
            } else {
                canConfirm = true;
            }
            // The two buttons sit in a row, spaced 12 apart and aligned to the top.
            IllegalStateReporter buttonAlignment = new IllegalStateReporter((byte) 7);
            RowPolicy buttonRowPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(12.0F, true, buttonAlignment),
                    Alignments.verticalTop, composer, 6);
            int buttonRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap buttonRowLocalMap = composer.currentLocalMap();
            UiModifier buttonRowMaterialized = ModifierMaterializer.materialize(composer, modifierBase);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, buttonRowPolicy);
            Updater.set(setLocalMap, composer, buttonRowLocalMap);
            LayoutHelpers.setKeyHash(buttonRowKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, buttonRowMaterialized);
            Buttons.outlinedButton(onTest, null, canConfirm, null, null, null, null, MissionButtonContents.testButton,
                    composer, 805306374, 506);
            // The confirm action is rebuilt when config changes, when the launcher instance
            // changes, or when the 16384 onConfirmed bit is set. defaultChanged is false on every
            // path, so it never adds a reason. The non-short-circuit | makes changedInstance run
            // on every pass, whatever the config bits are.
            boolean confirmChanged = (changedFlags & 0xe) == 4 | composer.changedInstance(launcher)
                    | ((changedFlags & 0xe000) == 16384 ? true : defaultChanged);
            Object onConfirm = composer.rememberedValue();
            if (confirmChanged || onConfirm == empty) {
                onConfirm = new ConfirmAction(config, launcher, onConfirmed);
                composer.updateRememberedValue(onConfirm);
            }
            Buttons.button((Action) onConfirm, null, canConfirm, null, null, null, null, null, MissionButtonContents.confirmButton,
                    composer, 805306368, 506);
            // The first end closes the button row's node and the second closes the outer column's
            // node.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means there is nothing to store. Otherwise the block captures every
        // argument together with the original i.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MissionEditorRestart(config, onPayloadChanged, onRegister, onTest, onConfirmed, i);
        }
    }

    /**
     * Hosts the mission editor in a dialog. It remembers a working config and a current step, and
     * passes both to the content lambda along with the callbacks.
     */
    public static final void MissionConfigDialog(MissionConfig config, Action onDismiss, OneArgFunction onConfigChanged,
            Composer composer, int i) {
        composer.startRestartGroup(-322810919);
        int changedFlags = (composer.changed(config) ? 4 : 2) | i | (composer.changedInstance(onConfigChanged) ? 256 : 128);
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x93) != 146)) {
            Object workingSlot = composer.rememberedValue();
            EmptyMarker empty = SlotDefaults.empty;
            if (workingSlot == empty) {
                // The working copy is taken from config only on the first pass. Later calls with
                // another config do not reset it, because the slot is already filled.
                workingSlot = ComposeUtils.mutableStateOf(config);
                composer.updateRememberedValue(workingSlot);
            }
            StateHolder working = (StateHolder) workingSlot;
            Object stepSlot = composer.rememberedValue();
            if (stepSlot == empty) {
                // The step starts at TYPE when there is no config to edit yet, and at CONFIG
                // otherwise.
                stepSlot = ComposeUtils.mutableStateOf(config == null ? ConfigStep.TYPE : ConfigStep.CONFIG);
                composer.updateRememberedValue(stepSlot);
            }
            StateHolder step = (StateHolder) stepSlot;
            // onDismiss goes both to the dialog and into the content. The content lambda is
            // remembered under a fixed key and receives both states, the original config and
            // onConfigChanged.
            Dialogs.dialog(onDismiss, new DialogOptions(3), ComposableLambdas.remember(-62559888,
                    new MissionDialogContent(working, onDismiss, config, step, onConfigChanged,
                            (byte) 0), composer), composer, 438);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartLambdas(config, onDismiss, onConfigChanged, i, (byte) 19);
        }
    }

    /**
     * Shows every MissionStatus as a clickable row and reports the chosen one through
     * onStatusChange.
     */
    public static final void MissionTypeList(OneArgFunction onStatusChange, Composer composer, int i) {
        composer.startRestartGroup(-2147108135);
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            UiModifier listModifier = ComposeUtils.padding(
                    ScrollUtils.verticalScroll(EmptyModifier.INSTANCE, ScrollUtils.rememberScrollState(composer)), 16.0F);
            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(
                    new SpacedArrangement(8.0F, true, new IllegalStateReporter((byte) 7)), Alignments.horizontalStart, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, listModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(UiNodes.constructor);
            } else {
                composer.useNode();
            }
            Updater.set(UiNodeSetters.setMeasurePolicy, composer, columnPolicy);
            Updater.set(UiNodeSetters.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            Updater.set(UiNodeSetters.setKeyHash, composer, keyHashValue);
            Updater.apply(composer);
            Updater.set(UiNodeSetters.setModifier, composer, materialized);
            composer.startReplaceGroup(-2035267553);
            // Entries are listed in MissionStatus declaration order, one list item each, in a
            // column padded by 16 and spaced 8 apart.
            EntryList entries = MissionStatus.entries;
            EntryIterator entryIterator = new EntryIterator(entries, (byte) 0);
            while (entryIterator.hasNext()) {
                MissionStatus next = (MissionStatus) entryIterator.next();
                FillElement fillWidth = SizeModifiers.fillWidth;
                // Each item's click callback is rebuilt when the ordinal seen at this slot differs
                // from the last pass, binding onStatusChange to that entry.
                boolean statusChanged = composer.changedInt(next.ordinal());
                Object onClick = composer.rememberedValue();
                if (statusChanged || onClick == SlotDefaults.empty) {
                    onClick = new SelectionLambdas(onStatusChange, next, (byte) 11);
                    composer.updateRememberedValue(onClick);
                }
                // Each full-width row is clickable, and its content lambda is remembered under a
                // fixed key and draws the entry.
                ListItems.listItem(ClickableModifiers.clickable(fillWidth, false, null, (Action) onClick, 15), null, null, null,
                        ComposableLambdas.remember(1071240642, new ItemContentLambdas(next, (byte) 7), composer), composer, 196608, 30);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PickerRestarts(onStatusChange, i, (byte) 3);
        }
    }

    /**
     * Reads FLASH_INFO_AVAILABLE from the camera metadata and treats every read failure as no
     * flash. A BufferUnderflowException and a missing key both return false.
     */
    public static boolean isFlashAvailable(CameraProperties properties) {
        Boolean available;
        try {
            CameraMetadata metadata = properties.metadata;
            CameraCharacteristics.Key<Boolean> key = CameraCharacteristics.FLASH_INFO_AVAILABLE;
            // The cast requires the metadata to be a MetadataWrapper. Only
            // BufferUnderflowException is caught, so a failed cast is not turned into false.
            available = (Boolean) ((MetadataWrapper) metadata).get(key);
        } catch (BufferUnderflowException e) {
            // Devices with FlashAvailabilityBufferUnderflowQuirk log at debug level, which is
            // level 3, the value of Log.DEBUG. Other devices log at error level, 6, with the
            // exception attached. Both cases then report false.
            if (DeviceQuirkList.quirks().get(FlashAvailabilityBufferUnderflowQuirk.class) != null) {
                if (Logging.isLoggable(Log.DEBUG, "CXCP")) {
                    String manufacturer = Build.MANUFACTURER;
                    String model = Build.MODEL;
                    int apiLevel = Build.VERSION.SDK_INT;
                    Log.d("CXCP",
                            Strings.concatBuilder("Device is known to throw an exception while checking flash availability. Flash is not available. [Manufacturer: ",
                            manufacturer, ", Model: ", model, ", API Level: ").append(apiLevel).append("].").toString());
                }
            } else if (Logging.isLoggable(Log.ERROR, "CXCP")) {
                String manufacturer = Build.MANUFACTURER;
                String model = Build.MODEL;
                int apiLevel = Build.VERSION.SDK_INT;
                Log.e("CXCP",
                        Strings.concatBuilder("Exception thrown while checking for flash availability on device not known to throw exceptions during this check. Please file an issue at https://issuetracker.google.com/issues/new?component=618491&template=1257717 with this error message [Manufacturer: ",
                        manufacturer, ", Model: ", model, ", API Level: ").append(apiLevel).append("]. Flash is not available.").toString(),
                        e);
            }
            available = Boolean.FALSE;
        }
        // A null value after a successful read means the key was absent. That case is logged at
        // warning level, 5, and also yields false.
        if (available == null && Logging.isLoggable(Log.WARN, "CXCP")) {
            Log.w("CXCP", "Characteristics did not contain key FLASH_INFO_AVAILABLE. Flash is not available.");
        }
        return available != null ? available.booleanValue() : false;
    }

    // Tests whether a tiny square around the point intersects the region.
    public static final boolean isPointInRegion(float x, float y, PathHolder region) {
        // The square spans 0.005 on each side of the point, so for (2, 3) it covers 1.995 to 2.005
        // and 2.995 to 3.005.
        float left = x - 0.005F;
        float top = y - 0.005F;
        float right = x + 0.005F;
        float bottom = y + 0.005F;
        PathHolder pointRegion = Paths.create();
        // The NaN check comes after the arithmetic, so a NaN x or y reaches Paths.fail through the
        // derived edges.
        if (Float.isNaN(left) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
            Paths.fail("Invalid rectangle, make sure no value is NaN");
        }
        RectF rect = pointRegion.rect;
        // The holder's RectF is created lazily and then reused.
        if (rect == null) {
            rect = new RectF();
            pointRegion.rect = rect;
        }
        rect.set(left, top, right, bottom);
        Path path = pointRegion.path;
        RectF pointRect = pointRegion.rect;
        path.addRect(pointRect, Path.Direction.CCW);
        PathHolder result = Paths.create();
        // result receives the combination of region and the square, and only whether its path is
        // empty is used.
        result.op(region, pointRegion, 1);
        // Emptiness must be read before reset, because reset clears result's path.
        boolean isEmpty = result.path.isEmpty();
        result.reset();
        // Both temporary holders are reset before returning; region itself is passed only as
        // input.
        pointRegion.reset();
        return !isEmpty;
    }

    // The radii are packed as two float bit patterns in one long.
    public static final boolean isPointInEllipse(float x, float y, float centerX, float centerY, long radii) {
        float dx = x - centerX;
        float dy = y - centerY;
        // The high 32 bits of radii hold radiusX and the low 32 bits hold radiusY.
        float radiusX = Float.intBitsToFloat((int) (radii >> 32));
        float radiusY = Float.intBitsToFloat((int) (radii & 0xffffffffL));
        // Standard ellipse test. With center (0, 0) and radii 2 and 1, the point (1, 0.5) gives
        // 0.25 + 0.25 = 0.5, so it is inside. A zero radius makes its term infinite or NaN, so the
        // result is false.
        return dy * dy / (radiusY * radiusY) + dx * dx / (radiusX * radiusX) <= 1.0F;
    }
}
