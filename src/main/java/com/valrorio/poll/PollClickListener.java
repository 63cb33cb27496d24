/*
 * Opens a poll's attachment in a viewer chosen by substring checks on its lowercased path. Images
 * open in an ImageViewFragment dialog, office documents in an embedded online viewer page, text
 * files directly in WebViewActivity, and videos in FullscreenVideoActivity. Anything else goes
 * through ACTION_VIEW intents.
 */
package com.valrorio.poll;

import android.content.Intent;
import android.net.Uri;

import com.valrorio.fragment.ImageViewFragment;
import com.valrorio.networkResponce.VotingListResponse;
import com.valrorio.utils.Tools;
import com.valrorio.videoplay.FullscreenVideoActivity;

class PollClickListener implements PollingAdapter.PollInterFace {
    private final CompletedPollFragment fragment;

    PollClickListener(CompletedPollFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * toLowerCase is called on the attachment string directly in every branch test, so it must be
     * non-null. The branches are tried in order and the first match wins.
     */
    @Override
    public void click(VotingListResponse.Voting votingList) {
        // The tests use contains, not endsWith, and the image tokens have no dot. A path like
        // "scan_png.pdf" therefore opens in the image dialog, because this check runs before the
        // PDF handling.
        if ((votingList.getPollAttachment().toLowerCase().contains("jpg") || votingList.getPollAttachment().toLowerCase().contains("jpeg") || votingList.getPollAttachment().toLowerCase().contains("png"))) {
            new ImageViewFragment(votingList.getPollAttachment(), false, true).show(fragment.getChildFragmentManager(), "dialogPop");
        } else if ((votingList.getPollAttachment().toLowerCase().contains(".doc") || votingList.getPollAttachment().toLowerCase().contains(".docx") || votingList.getPollAttachment().toLowerCase().contains(".ppt") || votingList.getPollAttachment().toLowerCase().contains(".pptx") || votingList.getPollAttachment().toLowerCase().contains(".xls") || votingList.getPollAttachment().toLowerCase().contains(".xlsx") || votingList.getPollAttachment().toLowerCase().contains(".xlsx") || votingList.getPollAttachment().toLowerCase().contains(".xlsx"))) {
            // The attachment URL is placed inside an iframe snippet for an online office viewer.
            // It is passed as weburl with type false, and the raw URL serves as both download URL
            // and document name.
            String url = "<iframe src='https://view.officeapps.live.com/op/embed.aspx?src=" + votingList.getPollAttachment() + "' " +
                    "width='100%' height='100%' frameborder='0'></iframe>";
            fragment.openFile(votingList.getPollAttachment(), votingList.getPollAttachment(), url, false);

        } else if (votingList.getPollAttachment().toLowerCase().contains(".txt")) {
            // Text files skip the viewer page: the raw URL is the web URL and type is true.
            fragment.openFile(votingList.getPollAttachment(), votingList.getPollAttachment(), votingList.getPollAttachment(), true);
        } else if (votingList.getPollAttachment().toLowerCase().contains(".mp4") || votingList.getPollAttachment().toLowerCase().contains(".mov") || votingList.getPollAttachment().toLowerCase().contains(".mkv")) {

            // Video paths go to the full-screen player under the "url" extra.
            Intent intent = new Intent(fragment.getActivity(), FullscreenVideoActivity.class);
            intent.putExtra("url", votingList.getPollAttachment());
            fragment.startActivity(intent);
        } else {
            try {
                // Only a path containing ".pdf" gets data and an explicit MIME type on this first
                // intent; any other path reaches startActivity with neither. If that start fails,
                // the catch retries with the URI as data.
                Intent i = new Intent(Intent.ACTION_VIEW);
                Uri uri = Uri.parse(votingList.getPollAttachment());
                if (votingList.getPollAttachment().toLowerCase().contains(".pdf")) {
                    i.setDataAndType(uri, "application/pdf");
                }
                // FLAG_ACTIVITY_NEW_TASK is set only on this first attempt; the fallback intent
                // does not carry it.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                fragment.startActivity(i);
            } catch (Exception e) {
                e.printStackTrace();
                // The second attempt sets the URI as data with no type, so the system resolves a
                // handler from the URI alone.
                try {
                    Uri uri = Uri.parse(votingList.getPollAttachment());
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(uri);
                    fragment.startActivity(intent);
                } catch (Exception ee) {
                    ee.printStackTrace();
                    // Reached when both attempts fail. The message comes from the fragment's
                    // localized strings under "app_not_installed".
                    Tools.toast(fragment.getContext(), fragment.preferenceManager.getJSONKeyStringObject("app_not_installed"), 1);
                }
            }
        }
    }
}
