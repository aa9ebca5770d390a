/*
 * Filters three kinds of lists for Android's Filter machinery, with mode fixing how target is cast
 * and used. Modes 0 and 1 match the query as a case-insensitive substring of brand names or model
 * names. They publish the matches to the adapter with submitList, followed by a full
 * notifyDataSetChanged. Other modes pass the query to a CursorAdapter's runQueryOnBackgroundThread
 * and swap in the resulting cursor. Filter runs performFiltering off the UI thread and
 * publishResults on it, so mode 0 sets adapter fields such as showHeader and lastBrands from the
 * filtering thread.
 */
package app.ui.adapter;

import android.database.Cursor;
import android.util.Log;
import android.widget.Filter;

import com.lanvatro.dvdremotecontrol.R;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import androidx.cursoradapter.widget.CursorAdapter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import app.model.DVDBrandEntity;
import app.model.RemoteModel;

public final class SuggestionFilter extends Filter {
  // 0: brand list, 1: saved remotes, 2: search suggestions cursor
  public final int mode;
  /**
   * The adapter being filtered. Its runtime type must match mode, and it is set by the
   * two-argument constructor.
   */
  public Object target;

  /**
   * Defaults to mode 2, the cursor path.
   */
  public SuggestionFilter () {
    this.mode = 2;
  }

  @Override
  public CharSequence convertResultToString(Object obj) {
    switch (mode) {
      case 2:
        Cursor cursor = (Cursor) obj;
        return ((CursorAdapter) target).convertToString(cursor);
      default:
        return super.convertResultToString(obj);
    }
  }
  @Override
  public final Filter.FilterResults performFiltering(CharSequence charSequence) {
    Cursor cursor;
    switch (mode) {
      case 0: {
        BrandListAdapter adapter = (BrandListAdapter) target;
        // showHeader ends up true for any non-empty query and false for an empty one.
        adapter.showHeader = true;
        String query = String.valueOf(charSequence);
        adapter.lastBrands = new ArrayList<>();
        // An empty query restores lastRows rather than the full brands list.
        if (query.length() == 0) {
          adapter.lastBrands = adapter.lastRows;
          adapter.showHeader = false;
        } else {
          ArrayList matches = new ArrayList();
          for (DVDBrandEntity dVDBrandEntity : adapter.brands) {
            String lowerBrand = dVDBrandEntity.brand.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerBrand, "toLowerCase(...)");
            String lowerQuery = query.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerQuery, "toLowerCase(...)");
            // Substring match on text lower-cased with Locale.ROOT; for example, the query "Ab"
            // becomes "ab" and matches a brand "XABY" through "xaby".
            if (lowerBrand.contains(lowerQuery)) {
              matches.add(dVDBrandEntity);
            }
          }
          adapter.lastBrands = matches;
        }
        // Nothing matched: show a single placeholder entry instead.
        if (adapter.lastBrands.size() == 0) {
          List list = adapter.lastBrands;
          // The placeholder text comes from the show_top_rated string resource and is wrapped as a
          // DVDBrandEntity, so the adapter receives it like any other brand.
          String string = adapter.context.getString(R.string.show_top_rated);
          Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
          list.add(new DVDBrandEntity(string));
        }
        FilterResults filterResults = new FilterResults();
        filterResults.values = adapter.lastBrands;
        return filterResults;
      }
      case 1: {
        IconAdapter iconAdapter = (IconAdapter) target;
        iconAdapter.getClass();
        String query = String.valueOf(charSequence);
        List filtered;
        if (query.length() == 0) {
          List<RemoteModel> items = iconAdapter.items;
          // An empty query publishes a copy of all items, or null if items is unset. With null,
          // publishResults leaves the list as it is.
          filtered = items != null ? CollectionsKt.toList(items) : null;
        } else {
          ArrayList matches = new ArrayList();
          List<RemoteModel> items = iconAdapter.items;
          // A non-empty query needs items to be set, and a null list throws here.
          Intrinsics.checkNotNull(items);
          for (RemoteModel remoteModel : items) {
            String lowerModel = remoteModel.modelName.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerModel, "toLowerCase(...)");
            String lowerQuery = query.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerQuery, "toLowerCase(...)");
            if (lowerModel.contains(lowerQuery)) {
              matches.add(remoteModel);
            }
          }
          filtered = matches;
        }
        FilterResults filterResults = new FilterResults();
        filterResults.values = filtered;
        return filterResults;
      }
      default: {
        CursorAdapter suggestionsAdapter = (CursorAdapter) target;
        String query;
        // A null constraint is treated as an empty query string.
        if (charSequence == null) {
          query = "";
        } else {
          suggestionsAdapter.getClass();
          query = charSequence.toString();
        }
        // The adapter runs no query unless its search view and that view's window are visible.
        try {
          cursor = suggestionsAdapter.runQueryOnBackgroundThread(query);
          if (cursor != null) {
            // getCount is called inside the try, so a RuntimeException raised while the cursor is
            // counted is logged and treated as no result.
            cursor.getCount();
          }
        } catch (RuntimeException e) {
          Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
          cursor = null;
        }
        FilterResults filterResults = new FilterResults();
        // A null cursor yields a count of 0 and null values, which publishResults ignores.
        if (cursor != null) {
          filterResults.count = cursor.getCount();
          filterResults.values = cursor;
        } else {
          filterResults.count = 0;
          filterResults.values = null;
        }
        return filterResults;
      }
    }
  }

  @Override
  public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
    switch (mode) {
      case 0: {
        Intrinsics.checkNotNullParameter(filterResults, "p1");
        Object obj = filterResults.values;
        if (obj != null) {
          List list = TypeIntrinsics.asMutableList(obj);
          BrandListAdapter adapter = (BrandListAdapter) target;
          // submitList hands over the new list, and notifyDataSetChanged then rebinds every
          // visible row.
          adapter.submitList(list);
          adapter.notifyDataSetChanged();
        }
        return;
      }
      case 1: {
        Intrinsics.checkNotNullParameter(filterResults, "p1");
        Object obj2 = filterResults.values;
        if (obj2 != null) {
          List list2 = (List) obj2;
          IconAdapter iconAdapter = (IconAdapter) target;
          iconAdapter.submitList(list2);
          iconAdapter.notifyDataSetChanged();
        }
        return;
      }
      default: {
        CursorAdapter cursorAdapter = (CursorAdapter) target;
        Cursor cursor = cursorAdapter.getCursor();
        Object obj3 = filterResults.values;
        // The cursor is changed only when a new one arrived and differs from the current one.
        // changeCursor closes the cursor it replaces.
        if (obj3 != null && obj3 != cursor) {
          cursorAdapter.changeCursor((Cursor) obj3);
        }
        return;
      }
    }
  }

  /**
   * Mode is fixed here and cannot change later, while target stays a public, mutable field.
   */
  public SuggestionFilter (Object target, int mode) {
    this.mode = mode;
    this.target = target;
  }
}
