/*
 * Acts as the click handler for both tap targets of a RemovableItemViewHolder row, with mode
 * choosing the action: 0 reports the row's bound option as selected, and 1 reports it as removed.
 * The target must be a RemovableItemViewHolder. Its item and listener are read at click time, so a
 * later rebind is honoured.
 */
package app.sort.settings;

import android.view.View;

final public class ItemClickListener implements View.OnClickListener {

    public final int mode;
    public final Object target;

    public ItemClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        DisplayPdfOption item2;
        RemovableItemViewHolder holder2;
        switch (mode) {
            /* Item clicked */
            case 0: {
                holder2 = (RemovableItemViewHolder) target;
                item2 = holder2.item;
                // A tap on a row with no bound option or no listener does nothing.
                if (item2 != null) {
                    RemovableItemListener listener2 = holder2.listener;
                    if (listener2 != null) {
                        listener2.onItemSelected(item2);
                        return;
                    }
                }
                return;
            }
            /* Remove button clicked */
            case 1: {
                holder2 = (RemovableItemViewHolder) target;
                item2 = holder2.item;
                if (item2 != null) {
                    RemovableItemListener listener3 = holder2.listener;
                    if (listener3 != null) {
                        listener3.onItemRemoved(item2);
                        return;
                    }
                }
                return;
            }
            default:
                throw null;
        }
    }
}
