/*
 * Runs, as a Runnable, the UI work for the KBG game list, question and result-history network
 * callbacks. classId picks a branch, which casts the held subscriber and payload to the types it
 * expects and then updates views on the subscriber's outer activity. Branches 0, 2, 4 and 5 take a
 * Throwable. Branches 1 and 3 and every other classId take a response object. A classId paired
 * with the wrong subscriber or payload therefore fails with a ClassCastException.
 */
package com.valrorio.KBG

import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.valrorio.networkResponce.KBGGameListResponse
import com.valrorio.networkResponce.KBGGameResultHistoryResponse
import com.valrorio.networkResponce.KBGQuestionResponse
import com.valrorio.utils.FincasysDialog
import com.valrorio.utils.Tools
import com.valrorio.utils.VariableBag
import com.google.gson.Gson
import com.yarolegovich.discretescrollview.transform.ScaleTransformer
import rx.Subscriber
import java.io.Serializable
import java.util.ArrayList
import java.util.Collections

// Shared Runnable for several KBG subscribers; classId selects which callback body runs.
class KBGNewActivity7ExternalSyntheticLambda2(val subscriber: Subscriber<*>, val payload: Serializable, val classId: Int) : Runnable {
  override fun run() {
    when(classId) {
    0 -> {
      val callback = subscriber as KBGNewActivity7
      val error = payload as Throwable
      Log.e("retrofitCall", "onError: " + error)
      Tools.toast(callback.outer, callback.outer.preferenceManager!!.getJSONKeyStringObject("no_internet_connection"), Toast.LENGTH_LONG)
      // The screen is closed after the toast rather than left without its data.
      callback.outer.finish()
    }
    1 -> {
      val callback = subscriber as KBGListNewActivity1
      val response = payload as KBGGameListResponse
      Gson().toJson(response)
      // The spinner is hidden on both outcomes; only the picker and no-data views depend on the
      // status.
      callback.outer.progressGameList!!.setVisibility(View.GONE)
      if (response.getStatus().equals(VariableBag.SUCCESS_CODE, ignoreCase = true)) {
          callback.outer.wingPicker!!.setVisibility(View.VISIBLE)
          callback.outer.linLayNoData!!.setVisibility(View.GONE)
          callback.outer.gameListAdpter = GameListAdpter(callback.outer, response.getGame())
          callback.outer.wingPicker!!.setSlideOnFling(true)
          callback.outer.wingPicker!!.setAdapter(callback.outer.gameListAdpter)
          // The click listener is built from this same callback, so taps route back to the list
          // activity.
          callback.outer.gameListAdpter!!.setUpInterface(KBGNewActivity6ExternalSyntheticLambda0(callback))
          callback.outer.wingPicker!!.setItemTransitionTimeMillis(100)
          // Items away from the centre shrink toward 70% of their size.
          callback.outer.wingPicker!!.setItemTransformer(ScaleTransformer.Builder()
                  .setMinScale(0.70f)
                  .build())
          // A freshly loaded list always starts at its first game.
          callback.outer.wingPicker!!.scrollToPosition(0)
          callback.outer.gameListAdpter!!.notifyDataSetChanged()
      } else {
          callback.outer.wingPicker!!.setVisibility(View.GONE)
          callback.outer.linLayNoData!!.setVisibility(View.VISIBLE)
      }
    }
    2 -> {
      val callback = subscriber as KBGListNewActivity1
      val error = payload as Throwable
      Log.e("retrofitCall", "onError: " + error)
      Tools.toast(callback.outer,  "" + callback.outer.preferenceManager!!.getJSONKeyStringObject("no_internet_connection"), Toast.LENGTH_LONG)
      callback.outer.progressGameList!!.setVisibility(View.GONE)
      callback.outer.wingPicker!!.setVisibility(View.GONE)
      // On failure the no-data layout replaces the picker, the same end state as a non-success
      // status in branch 1.
      callback.outer.linLayNoData!!.setVisibility(View.VISIBLE)
    }
    3 -> {
      val callback = subscriber as KBGNewActivity7
      val response = payload as KBGQuestionResponse
      Gson().toJson(response)
      callback.outer.progressQuestion!!.setVisibility(View.GONE)
      callback.outer.llData!!.setVisibility(View.VISIBLE)
      if (response.getStatus().equals(VariableBag.SUCCESS_CODE, ignoreCase = true)) {
          // listPoints is rebuilt on each success, while questionList below is appended to, so any
          // entries already in it count toward questionPositionRightAns.
          callback.outer.listPoints = ArrayList()
          // The loop starts at size - 2, so the last question gets no points row and the rows run
          // in reverse. With 5 questions, the rows come from indices 3, 2, 1, 0. With one question
          // or none, the range is empty.
          for (i in response.getQuestion().size - 2 downTo 0) {
              callback.outer.listPoints!!.add(PointsModel(response.getQuestion().get(i).getWinPoint(), response.getQuestion().get(i).getWinPointView(), null, false))
          }
          callback.outer.questionList!!.addAll(response.getQuestion())
          callback.outer.rvPoints!!.setHasFixedSize(true)
          callback.outer.rvPoints!!.setLayoutManager(LinearLayoutManager(callback.outer, LinearLayoutManager.VERTICAL, false))
          callback.outer.pointsAdapter = PointsAdapter(callback.outer, callback.outer.listPoints)
          callback.outer.rvPoints!!.setAdapter(callback.outer.pointsAdapter)
          // Scrolling to the last row shows question 0's points, the bottom of the reversed
          // ladder.
          callback.outer.rvPoints!!.scrollToPosition(callback.outer.listPoints!!.size - 1)
          // With 5 questions added to an empty list this is 3, the index of the last question that
          // has a points row.
          callback.outer.questionPositionRightAns = callback.outer.questionList!!.size - 2
          callback.outer.setQuestion(callback.outer.questionPosition)
      } else {
          // The dialog cannot be cancelled, so its confirm listener is the only way out.
          val sweetAlertDialog = FincasysDialog(callback.outer, 3)
          sweetAlertDialog.setContentText(callback.outer.preferenceManager!!.getJSONKeyStringObject("you_already_have_played_this_game"))
          sweetAlertDialog.setConfirmText(callback.outer.preferenceManager!!.getJSONKeyStringObject("ok"))
          sweetAlertDialog.setCancelable(false)
          sweetAlertDialog.setConfirmClickListener(KBGNewActivity6ExternalSyntheticLambda0(callback))
          // Showing is skipped once the activity is destroyed or while this dialog is already
          // visible.
          if (!callback.outer.isDestroyed && !sweetAlertDialog.isShowing) {
              sweetAlertDialog.show()
          }
      }
    }
    4 -> {
      val callback = subscriber as KBGNewActivity8
      val error = payload as Throwable
      // Answers are disabled and the loader stopped before the toast and finish.
      callback.outer.disableAns()
      callback.outer.tools!!.stopLoading()
      Log.e("retrofitCall", "onError: $error")
      Tools.toast(callback.outer, callback.outer.preferenceManager!!.getJSONKeyStringObject("no_internet_connection"), Toast.LENGTH_LONG)
      callback.outer.finish()
    }
    5 -> {
      val callback = subscriber as KBGResultActivity1
      val error = payload as Throwable
      Log.e("retrofitCall", "onError: " + error)
      Tools.toast(callback.outer, callback.outer.preferenceManager!!.getJSONKeyStringObject("no_internet_connection"), Toast.LENGTH_LONG)
      callback.outer.progressResultList!!.setVisibility(View.GONE)
      callback.outer.rvGameResultList!!.setVisibility(View.GONE)
      callback.outer.linLayNoData!!.setVisibility(View.VISIBLE)
    }
    else -> {
      val callback = subscriber as KBGResultActivity1
      val response = payload as KBGGameResultHistoryResponse
      callback.outer.progressResultList!!.setVisibility(View.GONE)
      Gson().toJson(response)
      if (response.getStatus().equals(VariableBag.SUCCESS_CODE, ignoreCase = true)) {
          callback.outer.rvGameResultList!!.setVisibility(View.VISIBLE)
          callback.outer.linLayNoData!!.setVisibility(View.GONE)
          callback.outer.winnerUser = response.getWinnerUsers()
          // A winner counts as the current user only when both society id and user id match,
          // ignoring case. The loop stops at the first match, and a null list leaves this false.
          var hasCurrentUser = false
          if (callback.outer.winnerUser != null) {
              for (winnerUser in callback.outer.winnerUser!!) {
                  if (winnerUser.getSocietyId().equals(callback.outer.preferenceManager!!.getSocietyId(), ignoreCase = true) && winnerUser.getUserId().equals(callback.outer.preferenceManager!!.getRegisteredUserId(), ignoreCase = true)) {
                      hasCurrentUser = true
                      break
                  }
              }
          }
          // The share bar shows only for a listed current user when getMenuTimeline() is false;
          // every other case hides it.
          if (!hasCurrentUser) {
              callback.outer.lin_share!!.setVisibility(View.GONE)
          } else if (callback.outer.preferenceManager!!.getMenuTimeline()) {
              callback.outer.lin_share!!.setVisibility(View.GONE)
          } else {
              callback.outer.lin_share!!.setVisibility(View.VISIBLE)
          }
          try {
              // The second lambda argument is compared to the first, so this sorts descending by
              // getPoints(). A null list throws here and is
              // only logged.
              Collections.sort(response.getWinnerUsers(), Comparator { o2: KBGGameResultHistoryResponse.WinnerUser, o1: KBGGameResultHistoryResponse.WinnerUser -> o1.getPoints().compareTo(o2.getPoints()) })
          } catch (e: Exception) {
              e.printStackTrace()
          }
          // The adapter gets the list as sorted above, or in server order if sorting threw.
          callback.outer.kbgGameResultAdapter = KBGGameResultAdapter(callback.outer, response.getWinnerUsers())
          callback.outer.rvGameResultList!!.setAdapter(callback.outer.kbgGameResultAdapter)
          callback.outer.kbgGameResultAdapter!!.setOnClickListener(KBGNewActivity6ExternalSyntheticLambda0(callback))
      } else {
          callback.outer.lin_share!!.setVisibility(View.GONE)
          callback.outer.rvGameResultList!!.setVisibility(View.GONE)
          callback.outer.linLayNoData!!.setVisibility(View.VISIBLE)
      }
    }
    }
  }
}
