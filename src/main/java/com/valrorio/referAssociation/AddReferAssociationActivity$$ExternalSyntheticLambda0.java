/*
 * Routes a dialog click to one of two actions chosen by $r8$classId. Id 0 passes f$1, the owning
 * dialog, and the clicked dialog to AddReferAssociationActivity.onPermissionConfirm. Any other id
 * dismisses the clicked dialog and deletes the captured Refer.
 */
package com.valrorio.referAssociation;

import com.valrorio.networkResponce.AssociationReferListResponse;
import com.valrorio.utils.FincasysDialog;

// This is an automatically generated class.
public final class AddReferAssociationActivity$$ExternalSyntheticLambda0 implements FincasysDialog.FincasysDialogListener {
  public final /* synthetic */ int $r8$classId;
  public final /* synthetic */ Object f$0;
  public final /* synthetic */ Object f$1;

  public /* synthetic */ AddReferAssociationActivity$$ExternalSyntheticLambda0(int i, Object obj, Object obj2) {
    this.$r8$classId = i;
    this.f$0 = obj;
    this.f$1 = obj2;
  }

  @Override
  public final void onClick(FincasysDialog fincasysDialog) {
    switch (this.$r8$classId) {
      case 0:
        ((AddReferAssociationActivity) this.f$0).onPermissionConfirm((FincasysDialog) this.f$1, fincasysDialog);
        return;
      default:
        // Here f$0 and f$1 must hold these two types, or the casts throw ClassCastException.
        ViewRefeAssociationFragment$4$2$1 deleteListener = (ViewRefeAssociationFragment$4$2$1) this.f$0;
        AssociationReferListResponse.Refer refer = (AssociationReferListResponse.Refer) this.f$1;
        deleteListener.getClass();
        fincasysDialog.dismiss();
        deleteListener.this$2.this$1.this$0.CallDelete(refer);
        return;
    }
  }
}
