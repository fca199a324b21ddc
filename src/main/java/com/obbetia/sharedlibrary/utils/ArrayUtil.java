/*
 * Treats a null collection the same as one with no elements.
 */
package com.obbetia.sharedlibrary.utils;

import java.util.Collection;

public class ArrayUtil {
    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
