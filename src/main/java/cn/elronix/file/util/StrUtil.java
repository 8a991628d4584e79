/*
 * Static null-safe string emptiness checks; only length is tested, so "  " counts as not blank.
 */
package cn.elronix.file.util;

import java.util.Objects;

public class StrUtil {

    public static boolean notBlank(String str) {
        return (Objects.nonNull(str) && str.length() > 0);
    }

    public static boolean isBlank(String str) {
        return (Objects.isNull(str) || str.length() == 0);
    }
}
