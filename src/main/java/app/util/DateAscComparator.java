/*
 * Orders DocumentItem objects by createdAt, oldest first, so 5 against 9 gives -1. Comparing the
 * longs instead of subtracting them avoids overflow in an int result.
 */
package app.util;

import app.scanner.ui.DocumentItem;

import java.util.Comparator;

public final class DateAscComparator implements Comparator {
    @Override
    public int compare(Object o, Object o1) {
        DocumentItem documentItem = (DocumentItem) o;
        DocumentItem documentItem2 = (DocumentItem) o1;
        long createdAt = documentItem.createdAt;
        long createdAt2 = documentItem2.createdAt;
        if (createdAt < createdAt2) {
            return -1;
        }
        if (createdAt > createdAt2) {
            return 1;
        }
        return 0;
    }
}
