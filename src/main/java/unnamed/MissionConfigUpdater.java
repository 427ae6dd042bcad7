/*
 * Turns an incoming value into an updated MissionConfig and passes it downstream, with mode
 * choosing which field changes. Modes 0 and 1 take a Float, truncate it to int and pass it as the
 * first or second copy argument, and any other mode passes a String as the text argument. Every
 * call returns Unit.INSTANCE.
 */
package unnamed;

import com.prisania.app.alarm.data.MissionConfig;
import kotlin.Unit;

public final class MissionConfigUpdater implements OneArgFunction {
    public final byte mode;
    public final OneArgFunction downstream;
    public final MissionConfig config;

    public MissionConfigUpdater(OneArgFunction downstream, MissionConfig config, byte mode) {
        this.mode = mode;
        this.downstream = downstream;
        this.config = config;
    }

    @Override
    public final Object accept(Object value) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        MissionConfig config = this.config;
        OneArgFunction out = this.downstream;
        switch (mode) {
            case 0: {
                Float v = (Float) value;
                // The cast to int truncates toward zero, e.g. 7.9f gives 7 and -2.5f gives -2.
                out.accept(MissionConfig.copy(config, (int) v.floatValue(), 0, null, 13));
                return unit;
            }
            case 1: {
                Float v = (Float) value;
                out.accept(MissionConfig.copy(config, 0, (int) v.floatValue(), null, 11));
                return unit;
            }
            default: {
                String text = (String) value;
                out.accept(MissionConfig.copy(config, 0, 0, text, 7));
                return unit;
            }
        }
    }
}
