/*
 * Receives taps from DocumentTypeAdapter items. For openDoc it puts the type's id and name into
 * the extras "document_type_id" and "document_type_name" and opens ViewDailyNewsActivity from the
 * fragment, so that screen depends on those two keys. The listener is attached once, when
 * DailyNewsResponseRunnable first creates the adapter.
 */
package com.valrorio.dailyNews;

import android.content.Intent;
import android.view.View;

import com.valrorio.document.DocumentTypeAdapter;
import com.valrorio.networkResponce.DocumentTypeResponse;

/**
 * Click handler for type items: opens ViewDailyNewsActivity for the tapped type and ignores
 * remove.
 */
class DailyNewsTypeClickListener implements DocumentTypeAdapter.DocInterface {
    /**
     * Reaches the fragment through the subscriber's fragment reference.
     */
    public final DailyNewsTypeFragment.TypeListSubscriber subscriber;

    public DailyNewsTypeClickListener(DailyNewsTypeFragment.TypeListSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override // com.valrorio.document.DocumentTypeAdapter.DocInterface
    public void remove(DocumentTypeResponse.DocumentType document) {
    }

    @Override // com.valrorio.document.DocumentTypeAdapter.DocInterface
    public void openDoc(DocumentTypeResponse.DocumentType document, View v) {
        // The fragment's activity serves as the Intent context, so the fragment must still be
        // attached when a tap arrives.
        Intent intent = new Intent(this.subscriber.fragment.getActivity(), ViewDailyNewsActivity.class);
        intent.putExtra("document_type_id", document.getDocumentTypeId());
        intent.putExtra("document_type_name", document.getDocumentTypeName());
        // The activity is started through the fragment rather than through its host activity.
        this.subscriber.fragment.startActivity(intent);
    }
}
