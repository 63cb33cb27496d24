/*
 * Runs the follow-up work for several of SOSSelectFragment's network subscribers, so that it can
 * execute as a Runnable. f$0 holds the subscriber and f$1 holds either an encoded response string
 * or a Throwable, depending on $r8$classId. The success branches decode the string with
 * GzipUtils.decrypt, parse it with Gson and write the results into the fragment's fields and
 * views. Block results can lead straight into the floor request, and floor results set the floor
 * selection. The error branches show the stored "no_internet_connection" text.
 */
package com.valrorio.sos;

import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;

import android.util.Log;
import com.valrorio.R;
import com.valrorio.networkResponce.BlockResponse;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.FloorUnitResponse;
import com.valrorio.selectsociety.LocationHelper;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;

import rx.Subscriber;

public final /* synthetic */ class SOSSelectFragment$3$$ExternalSyntheticLambda0 implements Runnable {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Subscriber f$0;
    public final /* synthetic */ Serializable f$1;

    /**
     * The selector decides how both untyped fields are cast in run(), so it must match the
     * subscriber class and the payload kind.
     */
    public /* synthetic */ SOSSelectFragment$3$$ExternalSyntheticLambda0(Subscriber subscriber, Serializable serializable, int i) {
        this.$r8$classId = i;
        this.f$0 = subscriber;
        this.f$1 = serializable;
    }

    @Override
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                // Case 0 handles the block list response.
                SOSSelectFragment$3 blockSubscriber = (SOSSelectFragment$3) this.f$0;
                String str = (String) this.f$1;
                blockSubscriber.getClass();
                // Any failure here is rethrown unchecked from run(), including a decrypt or parse
                // error or a null status. A failure before stopLoading leaves the loader showing.
                try {
                    BlockResponse blockResponse = (BlockResponse) new Gson().fromJson(GzipUtils.decrypt(str), BlockResponse.class);
                    blockSubscriber.fragment.tools.stopLoading();
                    // A status other than "200" is ignored apart from stopping the loader.
                    if (blockResponse.getStatus().equalsIgnoreCase("200")) {
                        // The UPI list is stored only when it is non-empty, so an empty list keeps
                        // the previous value.
                        if (blockResponse.getUpiList() != null && blockResponse.getUpiList().size() > 0) {
                            blockSubscriber.fragment.preferenceManager.setArrayListModelAppPackName("upiList", blockResponse.getUpiList());
                        }
                        // Without this field the block list is not used at all, and only the
                        // server message is shown.
                        if (blockResponse.getSanad_date_required() == null) {
                            blockSubscriber.fragment.tools.stopLoading();
                            Tools.toast(blockSubscriber.fragment.getActivity(), "" + blockResponse.getMessage(), 1);
                        } else if (blockResponse.getBlock() == null || blockResponse.getBlock().size() != 1) {
                            blockSubscriber.fragment.tools.stopLoading();
                            blockSubscriber.fragment.registrationActivityLin_block.setVisibility(0);
                            blockSubscriber.fragment.blocks = blockResponse.getBlock();
                            ArrayList arrayList = new ArrayList();
                            // Puts a placeholder "All" entry with id "0" first. For example, three
                            // blocks give a list of four, and a null block list leaves only "All".
                            arrayList.add(new LocationHelper("All", "All", "0"));
                            for (int i2 = 0; blockResponse.getBlock() != null && i2 < blockResponse.getBlock().size(); i2++) {
                                arrayList.add(new LocationHelper(blockResponse.getBlock().get(i2).getBlockName(), blockResponse.getBlock().get(i2).getBlockName(), blockResponse.getBlock().get(i2).getBlockId()));
                            }
                            SOSSelectFragment fragment1 = blockSubscriber.fragment;
                            // Preselects the placeholder, so TempBlockId, blockId and the label
                            // start as "0" and "All" until the user picks a block.
                            fragment1.TempBlockId = ((LocationHelper) arrayList.get(0)).id;
                            blockSubscriber.fragment.TempBlockName = ((LocationHelper) arrayList.get(0)).name;
                            SOSSelectFragment fragment2 = blockSubscriber.fragment;
                            fragment2.blockId = ((LocationHelper) arrayList.get(0)).id;
                            blockSubscriber.fragment.tv_block_value.setText(((LocationHelper) arrayList.get(0)).name);
                            // Selector 2 makes the click open the block dialog with this list. No
                            // floor request is made on this path.
                            blockSubscriber.fragment.tv_block_value.setOnClickListener(new SOSSelectFragment$$ExternalSyntheticLambda6(2, blockSubscriber, arrayList));
                        } else {
                            // With exactly one block the row is hidden, because there is nothing
                            // to choose. 8 is View.GONE.
                            blockSubscriber.fragment.registrationActivityLin_block.setVisibility(8);
                            // TempBlockName is not set on this path, only the id and the label
                            // text.
                            blockSubscriber.fragment.TempBlockId = blockResponse.getBlock().get(0).getBlockId();
                            SOSSelectFragment fragment3 = blockSubscriber.fragment;
                            fragment3.blockId = blockResponse.getBlock().get(0).getBlockId();
                            blockSubscriber.fragment.tv_block_value.setText(blockResponse.getBlock().get(0).getBlockName());
                            blockSubscriber.fragment.registrationActivityLin_block.setVisibility(8);
                            SOSSelectFragment fragment4 = blockSubscriber.fragment;
                            // Loads floors at once for the only block, since the user cannot
                            // trigger it from a picker.
                            fragment4.getFloorUnitData(fragment4.blockId);
                        }
                    }
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            case 1:
                // Case 1 handles the floor list response for SOSSelectFragment$4.
                SOSSelectFragment$4 floorSubscriber = (SOSSelectFragment$4) this.f$0;
                String str2 = (String) this.f$1;
                floorSubscriber.getClass();
                try {
                    FloorUnitResponse floorUnitResponse = (FloorUnitResponse) new Gson().fromJson(GzipUtils.decrypt(str2), FloorUnitResponse.class);
                    floorSubscriber.fragment.tools.stopLoading();
                    // A "200" status with a null or empty floor list falls to the else branch and
                    // shows the server message.
                    if (floorUnitResponse.getStatus().equalsIgnoreCase("200") && floorUnitResponse.getFloors() != null && floorUnitResponse.getFloors().size() > 0) {
                        // A single floor is applied directly, and the row is hidden without any
                        // click listener.
                        if (floorUnitResponse.getFloors().size() == 1) {
                            floorSubscriber.fragment.registrationActivityLin_floor.setVisibility(8);
                            floorSubscriber.fragment.TempfloorId = floorUnitResponse.getFloors().get(0).getFloorId();
                            floorSubscriber.fragment.TempfloorName = floorUnitResponse.getFloors().get(0).getFloorName();
                            SOSSelectFragment fragment5 = floorSubscriber.fragment;
                            fragment5.floorId = fragment5.TempfloorId;
                            floorSubscriber.fragment.tv_floor_value.setText(floorUnitResponse.getFloors().get(0).getFloorName());
                        } else {
                            floorSubscriber.fragment.registrationActivityLin_floor.setVisibility(0);
                            floorSubscriber.fragment.floors = floorUnitResponse.getFloors();
                            ArrayList arrayList2 = new ArrayList();
                            arrayList2.add(new LocationHelper("All", "All", "0"));
                            // No null check is needed in the loop, because the floor list was
                            // confirmed non-empty above.
                            for (int i3 = 0; i3 < floorUnitResponse.getFloors().size(); i3++) {
                                arrayList2.add(new LocationHelper(floorUnitResponse.getFloors().get(i3).getFloorName(), floorUnitResponse.getFloors().get(i3).getFloorName(), floorUnitResponse.getFloors().get(i3).getFloorId()));
                            }
                            SOSSelectFragment fragment6 = floorSubscriber.fragment;
                            fragment6.TempfloorId = ((LocationHelper) arrayList2.get(0)).id;
                            floorSubscriber.fragment.TempfloorName = ((LocationHelper) arrayList2.get(0)).name;
                            SOSSelectFragment fragment7 = floorSubscriber.fragment;
                            // floorId copies the placeholder id "0" until the user picks a floor
                            // through the listener below.
                            fragment7.floorId = fragment7.TempfloorId;
                            floorSubscriber.fragment.tv_floor_value.setText(((LocationHelper) arrayList2.get(0)).name);
                            floorSubscriber.fragment.tv_floor_value.setOnClickListener(new SOSSelectFragment$4$1(floorSubscriber, arrayList2));
                        }
                    } else {
                        Tools.toast(floorSubscriber.fragment.getActivity(), floorUnitResponse.getMessage(), 1);
                    }
                    return;
                } catch (Exception e2) {
                    throw new RuntimeException(e2);
                }
            case 2:
                // Case 2 handles a floor request error, where f$1 is the Throwable.
                SOSSelectFragment$4 floorErrorSubscriber = (SOSSelectFragment$4) this.f$0;
                Tools.toast(floorErrorSubscriber.fragment.getActivity(), floorErrorSubscriber.fragment.preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                Log.e("retrofitCall", "onError: " + ((Throwable) this.f$1).getMessage());
                floorErrorSubscriber.fragment.tools.stopLoading();
                return;
            case 3:
                // Case 3 handles the error for SOSSelectFragment$5. Unlike case 2 it does not stop
                // the loader, and it uses requireActivity, which throws if the fragment is
                // detached.
                SOSSelectFragment$5 errorSubscriber = (SOSSelectFragment$5) this.f$0;
                errorSubscriber.getClass();
                Log.e("retrofitCall", "onError: " + ((Throwable) this.f$1).getMessage());
                Tools.toast(errorSubscriber.fragment.requireActivity(), "" + errorSubscriber.fragment.preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                return;
            default:
                // The default branch handles the send response for SOSSelectFragment$6.
                SOSSelectFragment$6 sendSubscriber = (SOSSelectFragment$6) this.f$0;
                String str3 = (String) this.f$1;
                sendSubscriber.getClass();
                try {
                    CommonResponse commonResponse = (CommonResponse) new Gson().fromJson(GzipUtils.decrypt(str3), CommonResponse.class);
                    // Checks against VariableBag.SUCCESS_CODE with case-sensitive equals, while
                    // the block and floor branches compare to "200" ignoring case.
                    if (commonResponse.getStatus().equals(VariableBag.SUCCESS_CODE)) {
                        sendSubscriber.fragment.tools.stopLoading();
                        // Resets the selection flags to -1 and the recipient choices to "0". Only
                        // the temporary block and floor ids are reset, so blockId and floorId keep
                        // their last values.
                        sendSubscriber.fragment.flag = -1;
                        sendSubscriber.fragment.flagAdminSelected = -1;
                        sendSubscriber.fragment.flagGatekeeperSelected = -1;
                        sendSubscriber.fragment.flagOther = 1;
                        sendSubscriber.fragment.for_admin = "0";
                        sendSubscriber.fragment.for_member = "0";
                        sendSubscriber.fragment.TempBlockId = "0";
                        sendSubscriber.fragment.TempfloorId = "0";
                        sendSubscriber.fragment.sosFragmentEt_gaurd_msg.setText("");
                        sendSubscriber.fragment.lin_bg.setBackground(ContextCompat.getDrawable(sendSubscriber.fragment.requireContext(), R.drawable.square_coner_unselect_sos));
                        sendSubscriber.fragment.txt_sosName.setTextColor(ContextCompat.getColor(sendSubscriber.fragment.requireContext(), R.color.white));
                        // The button and image view are null-checked because they may not exist in
                        // the current layout. The button is disabled until a new selection is
                        // made.
                        if (sendSubscriber.fragment.sosFragmentBtn_send_gaurd_new != null) {
                            sendSubscriber.fragment.sosFragmentBtn_send_gaurd_new.setBackground(ContextCompat.getDrawable(sendSubscriber.fragment.requireActivity(), R.drawable.square_coner_red));
                            sendSubscriber.fragment.sosFragmentBtn_send_gaurd_new.setEnabled(false);
                            sendSubscriber.fragment.sosFragmentBtn_send_gaurd_new.setClickable(false);
                            sendSubscriber.fragment.sosFragmentBtn_send_gaurd_new.setTextColor(ContextCompat.getColor(sendSubscriber.fragment.requireContext(), R.color.colorPrimary));
                        }
                        // Clears the attached file paths so that a later send does not reuse them.
                        sendSubscriber.fragment.filePathstemp.clear();
                        ImageView imageView = sendSubscriber.fragment.sosFragmentIvSOSImage;
                        if (imageView != null) {
                            imageView.setImageResource(R.drawable.addphotos);
                        }
                        // Closes the bottom sheet only if one was created.
                        AppCompatDialog appCompatDialog = sendSubscriber.fragment.mBottomSheetDialog;
                        if (appCompatDialog != null) {
                            appCompatDialog.dismiss();
                        }
                        Tools.toast(sendSubscriber.fragment.requireActivity(), commonResponse.getMessage(), 2);
                    } else {
                        // On a non-success status only the loader and the message change, so the
                        // user's inputs stay filled.
                        sendSubscriber.fragment.tools.stopLoading();
                        Tools.toast(sendSubscriber.fragment.requireActivity(), commonResponse.getMessage(), 1);
                    }
                    return;
                } catch (Exception e3) {
                    throw new RuntimeException(e3);
                }
        }
    }
}
