/*
 * Shows four sort orders as a transparent, full-width dialog pinned to the bottom of the screen
 * with a window animation style. The current choice arrives as a string argument read in onCreate,
 * and onViewCreated hands it to the SortAdapter it builds. When a row is tapped, the adapter calls
 * onSortByClicked. That method dismisses the dialog and forwards the chosen SortItem to the parent
 * fragment, but only if onAttach found that the parent implements SortByClickListener.
 */
package in.dortavel.snapscan.module.home.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.main.scanner.callback.SortByCallback;
import app.sort.SortOrder;
import app.home.search.SortAdapter;
import app.home.search.SortItem;

import in.dortavel.scanner.R;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class SortByDialogFragment extends DialogFragment implements SortByCallback {

  public static final String TAG = "SortByDialogFragment";

  /**
   * Argument key under which the caller passes the current sort choice. onCreate reads it into
   * sortTechString, which is passed on to the adapter.
   */
  public static final String DEFAULT_SORT_TECH = "key_sort_tech";

  /**
   * Set in onAttach only when the parent fragment implements SortByClickListener. Otherwise it
   * stays null, and a tap then only dismisses the dialog.
   */
  public SortByClickListener mOnButtonClick;
  public String sortTechString;
  @NonNull
  public static final SortByDialogFragment.Companion Companion = new SortByDialogFragment.Companion((DefaultConstructorMarker) null);

  @Keep
  public interface SortByClickListener {
    void onSortByClick(@NonNull SortItem option);
  }

  @Override
  public void onSortByClicked( SortItem option) {
    // Dismisses first and then notifies. The allowing-state-loss variant does not throw if the tap
    // arrives after the host's state was saved.
    this.dismissAllowingStateLoss();
    SortByClickListener mOnButtonClick = SortByDialogFragment.this.mOnButtonClick;
    if (mOnButtonClick != null) {
      mOnButtonClick.onSortByClick(option);
    }

  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    Dialog dialog = this.getDialog();
    if (dialog != null) {
      Window it = dialog.getWindow();
      if (it != null) {
        it.setGravity(Gravity.BOTTOM);
        // Lets the back key and taps outside the window close the dialog.
        this.setCancelable(true);
        WindowManager.LayoutParams attributes = it.getAttributes();
        if (attributes != null) {
          attributes.windowAnimations = R.style.DialogUpDownAnimation;
        }

        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        it.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      }
    }

  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    if (this.getParentFragment() instanceof SortByClickListener) {
      Fragment parentFragment = this.getParentFragment();
      this.mOnButtonClick = (SortByClickListener) (!(parentFragment instanceof SortByClickListener) ? null : parentFragment);
    }

  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle arguments = this.getArguments();
    // Null when no arguments bundle was set or the key is missing. That null is passed to the
    // adapter unchanged.
    this.sortTechString = arguments != null ? arguments.getString(DEFAULT_SORT_TECH) : null;
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    Window window = dialog.getWindow();
    if (window != null) {
      // requestFeature has to be called before the dialog's content is set, which is why the title
      // bar is removed here rather than in onStart.
      window.requestFeature(Window.FEATURE_NO_TITLE);
    }

    return dialog;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_sort_by_filter, container, false);
  }

  /**
   * Repeats the window setup from onActivityCreated. It also sets the width to match the parent
   * and the height to wrap the content, giving a full-width panel anchored at the bottom.
   */
  @Override
  public void onStart() {
    super.onStart();
    Dialog dialog = this.getDialog();
    if (dialog != null) {
      Window window = dialog.getWindow();
      if (window != null) {
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        if (attributes != null) {
          attributes.windowAnimations = R.style.DialogUpDownAnimation;
        }

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      }
    }

  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ArrayList<SortItem> sortOptionList = new ArrayList<>();
    // The order of these four entries is the order in which the options are listed in the dialog.
    sortOptionList.add(new SortItem(SortOrder.UPDATE_DATE_OLDEST_FIRST, false, 2));
    sortOptionList.add(new SortItem(SortOrder.UPDATE_DATE_NEWEST_FIRST, false, 2));
    sortOptionList.add(new SortItem(SortOrder.DOC_NAME_ASCENDING, false, 2));
    sortOptionList.add(new SortItem(SortOrder.DOC_NAME_DESCENDING, false, 2));
    RecyclerView recyclerView = view.findViewById(R.id.rv_sort_by);
    this.getContext();
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
    // This fragment is passed as the adapter's SortByCallback, so a tapped row comes back through
    // onSortByClicked. The current choice from the arguments goes in alongside it.
    SortAdapter adapter = new SortAdapter(this, this.sortTechString);
    recyclerView.setAdapter(adapter);
    // The items are assigned after setAdapter, so notifyDataSetChanged is what makes the
    // RecyclerView draw them.
    adapter.items = sortOptionList;
    // notify the adapter's observers that the data set changed
    adapter.notifyDataSetChanged();
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
    }
  }
}
