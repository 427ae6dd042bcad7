/*
 * The navArgument blocks of AppNavGraph's routes (one lambda class; the kind is the argument):
 * 0 page and 1 ayah of quran/read (0 when absent: the last read page, no ayah), 2 the start sura
 * of hifz/setup (1 when absent), 3 from and 4 to of hifz/session (ayah numbers), 5 its hidden flag,
 * 18 the alarm id, a long as alarm rows have.
 */
package unnamed;

import kotlin.Unit;

public final class ArgType implements y22 {
    public final byte kind;

    public ArgType(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object b(Object obj) {
        NavArgBuilder arg = (NavArgBuilder) obj;
        switch (kind) {
            case 0:
            case 1:
                arg.setType(NavType.IntType);
                arg.setDefaultValue(0);
                break;
            case 2:
                arg.setType(NavType.IntType);
                arg.setDefaultValue(1);
                break;
            case 5:
                arg.setType(NavType.BoolType);
                break;
            case 18:
                arg.setType(NavType.LongType);
                break;
            default:
                arg.setType(NavType.IntType);
        }
        return Unit.INSTANCE;
    }
}
