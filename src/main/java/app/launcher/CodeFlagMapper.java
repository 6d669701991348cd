/*
 * Reports true for codes 0 through 4, which map to flags 1 to 5, and false for any other code; for
 * example, 3 maps to 4, while 7 maps to 0.
 */
package app.launcher;

public final class CodeFlagMapper implements FlagChecker {
    public static final CodeFlagMapper INSTANCE = new CodeFlagMapper();

    @Override
    public final boolean hasFlag(int code) {
        int flag = 1;
        if (code != 0) {
            flag = 2;
            if (code != 1) {
                if (code != 2) {
                    flag = 4;
                    if (code != 3) {
                        flag = code != 4 ? 0 : 5;
                    }
                } else {
                    flag = 3;
                }
            }
        }
        return flag != 0;
    }
}
