/*
 * Compares DocumentItem names with compareToIgnoreCase, so "Scan" against "scan" gives 0 and "b"
 * against "A" is positive. A null name on either side also gives 0.
 */
package app.util;

import app.scanner.ui.DocumentItem;

import java.util.Comparator;

public final class TitleIgnoreCaseComparator implements Comparator {
    @Override
    public int compare(Object o, Object o1) {
        DocumentItem documentItem = (DocumentItem) o;
        DocumentItem documentItem2 = (DocumentItem) o1;
        String name = documentItem.name;
        if (name != null) {
            String name2 = documentItem2.name;
            if (name2 != null) {
                return name.compareToIgnoreCase(name2);
            }
        }
        return 0;
    }
}
