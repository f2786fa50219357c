/*
 * Runs as a timer task that, on the main looper, rebuilds the view model's items from the
 * selectedItems whose name contains the query, ignoring case, then passes them to the fragment's
 * adapter.
 */
package app.home.search

import android.os.Handler
import android.os.Looper
import `in`.dortavel.snapscan.module.home.fragment.HomeFragment
import java.util.Locale
import java.util.TimerTask

// Filters the fragment's list by the query on the main thread and shows the matches
class SearchTask(val fragment: HomeFragment, val query: String) : TimerTask() {
    override fun run() {
        Handler(Looper.getMainLooper()).post {
            fragment.homeViewModel.apply {
                items.clear()
                selectedItems.forEach {
                    // Entries with a null name are skipped.
                    val ITEM = it.name ?: return@forEach
                    if (ITEM.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT))) items.add(
                        it
                    )
                }
                fragment.fileAdapter.setItems(items)
            }
        }
    }
}
