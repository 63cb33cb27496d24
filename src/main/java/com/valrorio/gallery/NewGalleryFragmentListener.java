package com.valrorio.gallery;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valrorio.fragment.DateSelectDialogFragment;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class NewGalleryFragmentListener implements DateSelectDialogFragment.OnMonthSelectListener,
SwipeRefreshLayout.OnRefreshListener{
    public final Object owner;

    public NewGalleryFragmentListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onSelect(String month, String year){
      // The same listener serves two roles: onSelect treats owner as
      // NewGalleryFragment.MonthPickListener and onRefresh treats it as NewGalleryFragment, so each
      // instance must be built with the owner type matching the callback it is registered for.
      NewGalleryFragment fragment = ((NewGalleryFragment.MonthPickListener) this.owner).fragment;
      // The picked month is turned into the "MMM yyyy" text the album list is searched by
      String selectedDate = year + "-" + month;
      // Both formats use the default locale, so the month text passed to search is locale
      // dependent, e.g. year "2023" and month "03" give "Mar 2023" in English.
      DateFormat displayFormat = new SimpleDateFormat("MMM yyyy");
      DateFormat inputFormat = new SimpleDateFormat("yyyy-MM");
      String displayDate;
      try {
          Date date = inputFormat.parse(selectedDate);
          if (date != null) {
              displayDate = displayFormat.format(date);
          } else {
              // A single space is searched when parsing yields nothing or fails.
              displayDate = " ";
          }
      } catch (Exception e) {
          e.printStackTrace();
          displayDate = " ";
      }
      // Without an adapter nothing is filtered and the clear button stays hidden.
      if (fragment.albumAdapter != null) {
          fragment.clearDateFilter.setVisibility(View.VISIBLE);
          fragment.albumAdapter.search(displayDate, fragment.linLayNoData, fragment.albumRecyclerview);
      }
    }

    @Override
    public final void onRefresh() {
        NewGalleryFragment.refreshAlbums((NewGalleryFragment) this.owner);
    }
}
