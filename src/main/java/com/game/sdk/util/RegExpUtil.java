package com.game.sdk.util;

import java.util.regex.Pattern;

/**
 * Checks of what a user types into the SDK's forms.
 */
public class RegExpUtil {
    private static final Pattern NAME = Pattern.compile("^[\\u4e00-\\u9fa5·]{2,15}$");
    /** 18 characters: area, yyyyMMdd birthday, sequence, and a digit or X to check them. */
    private static final Pattern ID_CARD =
            Pattern.compile("^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[\\dXx]$");

    /** A real name: 2 to 15 Chinese characters, with · between the parts of a name. */
    public static boolean isMatchName(String name) {
        return NAME.matcher(name).matches();
    }

    /** An 18-character ID card number. */
    public static boolean isIdCardNumber(String card) {
        return ID_CARD.matcher(card).matches();
    }
}
