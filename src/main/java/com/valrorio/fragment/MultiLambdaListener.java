/*
 * One listener object implements five callback interfaces for several fragments. It holds a
 * receiver and a classId. Each callback casts receiver to the type it expects and forwards the
 * event. Callbacks that serve more than one screen use classId to pick the cast; unmatched ids
 * fall to a default branch. The code that creates it must pair the receiver's type with the
 * callback and id it will get, or the cast throws ClassCastException.
 */
package com.valrorio.fragment;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valrorio.activity.FullDetailsNotificationActivity;
import com.valrorio.adapter.NoticeBoardAdapter;
import com.valrorio.networkResponce.NoticeBoardResponse;
import com.valrorio.utils.Tools;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

public final class MultiLambdaListener
        implements DateSelectDialogFragment.OnDateSelectListener, NoticeBoardAdapter.NoticeboardListener, SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback, OnDateSelectedListener {
    /**
     * Values tested in the code: 1 in onDateSelect, 6 in onDateSelected, and 4 and 7 in onRefresh;
     * any other value takes the default branch of whichever callback fires.
     */
    public final int classId;
    /**
     * Never type-checked; each callback casts it to the type it expects.
     */
    public final Object receiver;

    public MultiLambdaListener(Object receiver, int classId) {
        this.classId = classId;
        this.receiver = receiver;
    }

    @Override // com.valrorio.fragment.DateSelectDialogFragment.OnDateSelectListener
    public final void onDateSelect(String date) {
        // classId 1 sets the from date. Every other id is treated as the to date, so the receiver
        // must then be NoticeBoardFragment.ToDateListener.
        switch (this.classId) {
            case 1:
                // Stores the formatted date on the outer NoticeBoardFragment, shows it in
                // from_date and then calls Load(false) so the list reflects the new range.
                NoticeBoardFragment.FromDateListener fromDateListener = (NoticeBoardFragment.FromDateListener) this.receiver;
                fromDateListener.outer.fromDate = Tools.getFormattedDate(date);
                fromDateListener.outer.from_date.setText(fromDateListener.outer.fromDate);
                fromDateListener.outer.Load(false);
                return;
                default:
                        NoticeBoardFragment.ToDateListener toDateListener = (NoticeBoardFragment.ToDateListener) this.receiver;
                        toDateListener.outer.toDate = Tools.getFormattedDate(date);
                        toDateListener.outer.to_date.setText(toDateListener.outer.toDate);
                        toDateListener.outer.Load(false);
                        return;
        }
    }

    @Override // com.valrorio.adapter.NoticeBoardAdapter.NoticeboardListener
    public final void onLoadMore(NoticeBoardResponse.Notice notice, int position) {
        NoticeBoardFragment.NoticeOpenListener noticeListener = (NoticeBoardFragment.NoticeOpenListener) this.receiver;
        noticeListener.outer.ps = position;

        Intent intent = new Intent(noticeListener.outer.requireActivity(), FullDetailsNotificationActivity.class);
        intent.putExtra("NoticeBoardId", notice.getNoticeBoardId());
        noticeListener.outer.waitResultForRequest.launch(intent);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        ((ContactsFincasysFragment) this.receiver).onPhotoResult((ActivityResult) result);
    }

    @Override // com.prolificinteractive.materialcalendarview.OnDateSelectedListener
    public final void onDateSelected(MaterialCalendarView materialCalendarView, CalendarDay calendarDay, boolean selected) {
        switch (this.classId) {
            case 6:
                DateSelectDialogFragment.onCalendarDateSelected((DateSelectDialogFragment) this.receiver, materialCalendarView, calendarDay, selected);
                return;
            default:
                SingleDateSelectDialogFromtoToFragment.onCalendarDateSelected((SingleDateSelectDialogFromtoToFragment) this.receiver, materialCalendarView, calendarDay, selected);
                return;
        }
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        switch (this.classId) {
            case 4:
                ((BalancesheetFragment) this.receiver).refreshBalanceSheet();
                return;
            case 7:
                ((ExpensesBalancesheetFragment) this.receiver).startRefreshing();
                return;
            default:
                ((IncomeBalanceSheetFragment) this.receiver).refreshData();
                return;
        }
    }
}
