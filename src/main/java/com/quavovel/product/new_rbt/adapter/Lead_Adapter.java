/*
 * Fills a RecyclerView with one row per Lead_Bin, showing the corporate name, call type and
 * status, and turns taps into navigation to the lead screens. Each bind reads the user type and
 * session user id from PrefManager. Those values, together with the lead's IsUpdated flag and its
 * FKUserId, decide where a row tap goes and whether the edit icon shows. Before starting any
 * screen, both click handlers clear CommonUtils.leadBins and put the tapped lead in it. The edit
 * icon opens a menu of stage editors built from the lead's current status.
 */
package com.quavovel.product.new_rbt.adapter;

import app.util.AppUtils;
import app.api.CommonUtils;
import helper.PrefManager;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.quavovel.product.intranet.R;
import com.quavovel.product.new_rbt.LeadStatus_Activity;
import com.quavovel.product.new_rbt.Rbt_LeadEdit_Activity;
import com.quavovel.product.new_rbt.Rbt_UpdateLed_Activity;
import com.quavovel.product.new_rbt.bin.Lead_Bin;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter's rows are bound from the list passed to the constructor, and each click decision
 * uses values captured when that row was last bound.
 */
public class Lead_Adapter extends RecyclerView.Adapter<Lead_Adapter.MyViewHolder> {
    /**
     * The list is kept by reference as passed in, not copied, and getItemCount and
     * onBindViewHolder read it directly, so the caller must notify the adapter after changing it.
     */
    private List<Lead_Bin> mProjectList_filtered;
    Context context;
    /**
     * It is built from the context in the constructor, and onBindViewHolder reads UserType and
     * FKUserId from it for every row.
     */
    PrefManager pref;

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View parent_view = AppUtils.inflateView(parent,R.layout.cust_leadadapter,parent,false);
        return new MyViewHolder(parent_view);
    }

    public Lead_Adapter(Context context, List<Lead_Bin> leads) {
        this.mProjectList_filtered = leads;
        this.context= context;
        this.pref = new PrefManager(context);
    }

    /**
     * The holder caches the row's views and, at creation, the text colours the layout gave them,
     * so a recycled row can be reset before a new lead is bound.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txt_corporateName,txt_status,txt_leadType;
        ColorStateList corporateNameColors,statusColors,leadTypeColors;
        LinearLayout linearLayout;
        ImageView img_edit;

        public MyViewHolder(View itemView) {
            super(itemView);
            linearLayout = itemView.findViewById(R.id.linearLayout);
            txt_corporateName = itemView.findViewById(R.id.txt_corporateName);
            // Note the pairing: txt_leadType holds the view with id txt_volume and txt_status
            // holds the view with id txt_leadType, and onBindViewHolder writes the call type and
            // the status through these fields.
            txt_leadType = itemView.findViewById(R.id.txt_volume);
            txt_status = itemView.findViewById(R.id.txt_leadType);
            img_edit = itemView.findViewById(R.id.img_edit);
            corporateNameColors = txt_corporateName.getTextColors();
            statusColors = txt_status.getTextColors();
            leadTypeColors = txt_leadType.getTextColors();
        }
    }

    @Override
    public int getItemCount() {
        return mProjectList_filtered.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Values are copied into final locals so the click listeners created below capture this
        // row's lead rather than whatever the holder shows later.
        final Lead_Bin mLead_bin = mProjectList_filtered.get(position);
        final String str_corporateName = mLead_bin.CorporateName;
        final String str_leadType  = mLead_bin.CallType;
        final String str_status = mLead_bin.Status;
        final  String isUPdate = mLead_bin.IsUpdated;
        final String leadId = mLead_bin.ID;
        final String client = mLead_bin.CLIEN;
        final String str_fkUserid = mLead_bin.FKUserId;
        // Only stage 3 changes the text colours below; other stages keep the layout's colours.
        int currentStage = CommonUtils.stageNameToId(str_status);
        holder.txt_corporateName.setText(str_corporateName);
        holder.txt_leadType.setText(str_leadType);
        holder.txt_status.setText(str_status);

        Log.e("rbtlog","LeadAdapter status ".concat(str_status));
        // The layout's colours are restored first because a recycled holder may still carry a
        // stage-3 colour from the lead it showed before, and only stage-3 rows set a colour below.
        holder.txt_corporateName.setTextColor(holder.corporateNameColors);
        holder.txt_leadType.setTextColor(holder.leadTypeColors);
        holder.txt_status.setTextColor(holder.statusColors);
        // At stage 3 the text colour shows how warm the client is
        if (currentStage==3)
        {
            // Blue is used for Cold, green for Warm and red for Hot, each applied to all three
            // texts; any other client value keeps the restored colours.
            if (client.equals("Cold")){
                holder.txt_corporateName.setTextColor(context.getResources().getColor(R.color.blue));
                holder.txt_leadType.setTextColor(context.getResources().getColor(R.color.blue));
                holder.txt_status.setTextColor(context.getResources().getColor(R.color.blue));
            }
            else if (client.equals("Warm")){
                holder.txt_corporateName.setTextColor(context.getResources().getColor(R.color.rbt_colorGreen));
                holder.txt_leadType.setTextColor(context.getResources().getColor(R.color.rbt_colorGreen));
                holder.txt_status.setTextColor(context.getResources().getColor(R.color.rbt_colorGreen));
            }
            else if (client.equals("Hot")){
                holder.txt_corporateName.setTextColor(context.getResources().getColor(R.color.red));
                holder.txt_leadType.setTextColor(context.getResources().getColor(R.color.red));
                holder.txt_status.setTextColor(context.getResources().getColor(R.color.red));
            }
        }

        // Rows alternate backgrounds: even positions (0, 2, …) get grey #e3eaeb and odd positions
        // get white, and both branches set a colour so a recycled row never keeps the wrong
        // stripe.
        if (position % 2 == 1) {
            holder.linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            holder.linearLayout.setBackgroundColor(Color.parseColor("#e3eaeb"));
        }
        // These values are read once per bind and captured by the row-tap listener, so a tap uses
        // the values that were current when the row was bound.
        final int int_UserType = pref.getInt("UserType");
       final int int_sessionFkUserId = pref.getInt("FKUserId");

        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing before adding leaves the shared CommonUtils.leadBins holding only this
                // lead when the next screen starts.
                CommonUtils.leadBins.clear();
                String isUpdated = null;
                // A missing IsUpdated counts as "0", meaning not updated, which sends the tap to
                // the update screen below.
                if (CommonUtils.hasValue(isUPdate))
                    isUpdated = isUPdate;
                else
                    isUpdated = "0";

                CommonUtils.leadBins.add(mLead_bin);

                AppUtils.logInt(new StringBuilder("Adapter userType ")
                        .append(int_UserType).append(" isUpdate ").
                        append(isUpdated).append(" leadFkUserId ").append(str_fkUserid)
                        .append(" sessionFkUserId "),int_sessionFkUserId,"rbtlog");


                // The update screen opens when the user type is 1, the lead is not updated, or
                // another user owns the lead. Short-circuit evaluation means the parseInt calls
                // run only when the type is not 1. Example: type 4, IsUpdated "1", FKUserId "12"
                // and session id 12 make all three tests false, so the else branch opens the
                // status flow.
                if(int_UserType== 1 || Integer.parseInt(isUpdated) == 0 || Integer.parseInt(str_fkUserid)!= int_sessionFkUserId) {
                    Intent intent = new Intent(context, Rbt_UpdateLed_Activity.class);
                    intent.putExtra("leadId", leadId);
                    context.startActivity(intent);
                } else {
                    // Only the Email KYC / Agrmt status offers a choice between two next stages,
                    // and because the dialog is not cancelable, back or outside taps cannot close
                    // it; only its buttons can.
                    if(str_status.equals("Email KYC / Agrmt")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle("Alert");
                        builder.setMessage("Which Status you want to choose?");
                        builder.setCancelable(false);

                        builder.setPositiveButton("Implementation", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(context, LeadStatus_Activity.class);
                                intent.putExtra("stage", "stage_implement");
                                context.startActivity(intent);
                            }
                        });

                        builder.setNegativeButton("Received KYC / Agrmt", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(context, LeadStatus_Activity.class);
                                intent.putExtra("stage", "stage_receivedKYC");
                                context.startActivity(intent);
                            }
                        });

                        builder.setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

                        builder.show();
                    }
                    else{
                        // Any other status reaching this branch goes straight to the received-KYC
                        // stage.
                        Intent intent = new Intent(context, LeadStatus_Activity.class);
                        intent.putExtra("stage", "stage_receivedKYC");
                        context.startActivity(intent);
                    }
                }
            }
        });

        // This is the same preference as int_UserType, read again for the edit-icon rules and the
        // edit menu.
        final int editUserType = pref.getInt("UserType");
int sessionFkUserId = int_sessionFkUserId;
        // The icon shows for type 4 on an updated lead whose status is not Active, In Active or
        // Lost, or for type 1 on a Lost lead; otherwise a type 2 user sees it only on leads they
        // own. Every path sets a visibility, which resets recycled rows, and INVISIBLE keeps the
        // icon's space in the row.
        if ((editUserType == 4 && !str_status.equals("Active") && !str_status.equals("In Active") && !str_status.equals("Lost")
                && isUPdate.equals("1")) || (editUserType ==1 && str_status.equals("Lost"))) {
            holder.img_edit.setVisibility(View.VISIBLE);
        } else {
            if (editUserType == 2) {
                if (Integer.parseInt(str_fkUserid) == sessionFkUserId) {
                    holder.img_edit.setVisibility(View.VISIBLE);
                } else {
                    holder.img_edit.setVisibility(View.INVISIBLE);
                }
            } else {
                holder.img_edit.setVisibility(View.INVISIBLE);
            }

        }
        // This final copy is captured by the edit listener for the ownership test.
        final int intSessionFKUserId = sessionFkUserId;

        holder.img_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.leadBins.clear();
                // The lead object itself is marked editable before it is placed in the shared
                // list, so anything holding this Lead_Bin sees the flag.
                mLead_bin.isEditable = Boolean.TRUE;
                CommonUtils.leadBins.add(mLead_bin);
                String[] array_status_list;
                // Order matters here: a menu index is a position in this array, and the switch
                // below maps each index to a screen.
                String[] array_stage_list = {
                        "Edit Leads",
                        "Edit Qualify & Discover",
                        "Edit Introduction Mail",
                        "Edit Mapping Solutions",
                        "Edit Proposal Submitted",
                        "Edit Presentation",
                        "Edit Negotiations",
                        "Edit Email KYC / Agrmt",
                        "Edit Implementation",
                        "Edit Received KYC / Agrmt",
                        "Edit Closure",
                };

                // This is the only option type 1 users get.
                array_status_list = new String[]{
                        "Edit Lost",
                };


                // The menu entries collect here; the list stays empty for user types other than 1,
                // 2 and 4, and for type 2 users on leads they don't own, which leaves a dialog
                // with only Cancel.
                final ArrayList<String> arrayListform = new ArrayList<String>();


                AppUtils.logString(new StringBuilder("data status "),str_status,"rbtlog");

                // Stages are offered up to and including the lead's current status
                if(editUserType==4 ||
                        (editUserType == 2 && Integer.parseInt(str_fkUserid) == intSessionFKUserId)) {
                    // Each entry is added before the test, so the current stage itself is
                    // included, and the status is matched after stripping "Edit" and spaces,
                    // case-insensitively. Example: status "Mapping Solutions" yields Edit Leads
                    // through Edit Mapping Solutions, four items at indices 0 to 3; a status that
                    // matches no entry yields all eleven.
                    for (int i = 0; i < array_stage_list.length; i++) {
                        String array_stage = array_stage_list[i];
                        arrayListform.add(array_stage);
                        String array_stage_replace = array_stage.replace("Edit", "");
                        array_stage_replace = array_stage_replace.trim();
                        if (str_status.equalsIgnoreCase(array_stage_replace)){
                            break;
                        }
                    }
                }else if (editUserType==1){
                    // The single entry is added whatever the status, since the break can only end
                    // the loop after the add.
                    for (int i = 0; i < array_status_list.length; i++) {
                        String array_stage = array_status_list[i];
                        arrayListform.add(array_stage);
                        String array_stage_replace = array_stage.replace("Edit", "");
                        array_stage_replace = array_stage_replace.trim();
                        if (str_status.equalsIgnoreCase(array_stage_replace))
                            break;
                    }
                }

                Log.e("rbtlog","user id  "+editUserType+" str_fkusreId "+str_fkUserid+" intSessionFKUserId "+
                        intSessionFKUserId);


                // The dialog lists these in order, so which equals the index into the prefix built
                // above.
                final String[] str_stage = arrayListform.toArray(new String[arrayListform.size()]);

                AlertDialog.Builder mBuilder = new AlertDialog.Builder(context);
                mBuilder.setTitle("Select Option");
                mBuilder.setItems(str_stage, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // For type 1 the only entry is Edit Lost at index 0, which opens the
                        // status screen in editable mode for Lost.
                        if(editUserType==1) {
                            if (which == 0) {
                                Intent editLost = new Intent(context, LeadStatus_Activity.class);
                                editLost.putExtra("stage", "editable");
                                editLost.putExtra("edit_stage", "Lost");
                                context.startActivity(editLost);
                            }
                        } else if(editUserType==4 || editUserType==2){
                            // Case 0 opens the full lead editor. The other cases open
                            // LeadStatus_Activity in editable mode for one stage. An index with no
                            // case only reaches the log line below. edit_stage is the value that
                            // LeadStatus_Activity maps to the chosen stage's tab: the stage before
                            // it, or Closure itself.
                            switch (which) {
                                case 0:
                                    // Index 0, Edit Leads, opens the full lead editor for this
                                    // leadId instead of a stage tab.
                                    Intent editLead = new Intent(context, Rbt_LeadEdit_Activity.class);
                                    editLead.putExtra("leadId", leadId);
                                    context.startActivity(editLead);
                                    break;
                                case 1:
                                    Intent intent = new Intent(context, LeadStatus_Activity.class);
                                    intent.putExtra("stage", "editable");
                                    intent.putExtra("edit_stage", "Leads");
                                    context.startActivity(intent);
                                    Toast.makeText(context, "1 position", Toast.LENGTH_SHORT).show();
                                    break;
                                case 2:
                                    Intent editQualify = new Intent(context, LeadStatus_Activity.class);
                                    editQualify.putExtra("stage", "editable");
                                    editQualify.putExtra("edit_stage", "Qualify & Discover");
                                    context.startActivity(editQualify);
                                    break;
                                case 3:
                                    Intent editIntroduction = new Intent(context, LeadStatus_Activity.class);
                                    editIntroduction.putExtra("stage", "editable");
                                    editIntroduction.putExtra("edit_stage", "Introduction Mail");
                                    context.startActivity(editIntroduction);
                                    break;

                                case 4:
                                    Intent editMapping = new Intent(context, LeadStatus_Activity.class);
                                    editMapping.putExtra("stage", "editable");
                                    editMapping.putExtra("edit_stage", "Mapping Solutions");
                                    context.startActivity(editMapping);
                                    break;

                                case 5:
                                    Intent editProposal = new Intent(context, LeadStatus_Activity.class);
                                    editProposal.putExtra("stage", "editable");
                                    editProposal.putExtra("edit_stage", "Proposal Submitted");
                                    context.startActivity(editProposal);
                                    break;
                                case 6:
                                    Intent editPresentation = new Intent(context, LeadStatus_Activity.class);
                                    editPresentation.putExtra("stage", "editable");
                                    editPresentation.putExtra("edit_stage", "Presentation");
                                    context.startActivity(editPresentation);
                                    break;
                                case 7:
                                    Intent editNegotiations = new Intent(context, LeadStatus_Activity.class);
                                    editNegotiations.putExtra("stage", "editable");
                                    editNegotiations.putExtra("edit_stage", "Negotiations");
                                    context.startActivity(editNegotiations);
                                    break;
                                case 8:
                                    Intent editEmail = new Intent(context, LeadStatus_Activity.class);
                                    editEmail.putExtra("stage", "editable");
                                    editEmail.putExtra("edit_stage", "Email KYC / Agrmt");
                                    context.startActivity(editEmail);
                                    break;
                                case 9:
                                    Intent editImplementation = new Intent(context, LeadStatus_Activity.class);
                                    editImplementation.putExtra("stage", "editable");
                                    editImplementation.putExtra("edit_stage", "Implementation");
                                    context.startActivity(editImplementation);
                                    break;
                                case 10:
                                    Intent editReceivedKyc = new Intent(context, LeadStatus_Activity.class);
                                    editReceivedKyc.putExtra("stage", "editable");
                                    // Index 10, Edit Closure, passes Closure itself rather than
                                    // the stage before it.
                                    editReceivedKyc.putExtra("edit_stage", "Closure");
                                    context.startActivity(editReceivedKyc);
                                    break;

                            }
                        }
                        // Every selection is logged, including indices that no case handles.
                        Log.i("rbtlog", "dialog " + which);
                    }
                });
                mBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                mBuilder.show();
            }
        });

    }
}
