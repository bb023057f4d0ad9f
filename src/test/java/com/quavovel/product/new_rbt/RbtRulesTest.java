package com.quavovel.product.new_rbt;

import static com.quavovel.product.new_rbt.RbtLeadsTest.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.quavovel.product.intranet.R;
import com.quavovel.product.new_rbt.bin.Lead_Bin;

import org.junit.Test;

import app.api.CommonUtils;

/** The rules the lead jobs rest on: paging, roles, the next-stage choice and the contact checks. */
public class RbtRulesTest extends RbtTestBase {

    @Test
    public void leadListPagesInWindowsOfAHundred() {
        for (int i = 0; i < 150; i++) {
            JsonObject copy = lead("5001").deepCopy();
            copy.addProperty("PKSalesInfoId", String.valueOf(9000 + i));
            copy.addProperty("CorporateName", "Copy " + i);
            server.store.list("rbtLeads").add(copy);
        }
        Rbt_LeadList_Activity leads = leads();
        RecyclerView list = leads.findViewById(R.id.recyclerview);
        TextView window = leads.findViewById(R.id.txt_totalData);
        waitFor(() -> list.getAdapter() != null);
        assertEquals("0-100 of 152", window.getText().toString());
        assertEquals(100, list.getAdapter().getItemCount());
        click(leads.findViewById(R.id.img_forward));
        waitFor(() -> window.getText().toString().equals("101-152 of 152"));
        assertEquals(52, list.getAdapter().getItemCount());
        assertEquals(0.4f, leads.findViewById(R.id.img_forward).getAlpha(), 0.01);
        click(leads.findViewById(R.id.img_backward));
        waitFor(() -> window.getText().toString().equals("1-100 of 152"));
    }

    @Test
    public void coordinatorSeesLostLeadsAndAlwaysOpensTheUpdateScreen() {
        signIn("100318");
        Rbt_LeadList_Activity leads = leads();
        RecyclerView list = leads.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter() != null);
        Spinner stages = leads.findViewById(R.id.spinner_status);
        assertEquals("Lost", stages.getItemAtPosition(stages.getCount() - 1));
        click(row(list, 0).findViewById(R.id.linearLayout));
        Intent next = shadowOf(leads).getNextStartedActivity();
        assertEquals(Rbt_UpdateLed_Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("5001", next.getStringExtra("leadId"));
    }

    @Test
    public void nextStageFollowsTheImplementationAndKycState() {
        assertEquals("Closure|Visit|Telecall", stageTabs(bin("Implementation", "Go live", "30 days credit"), "stage_receivedKYC"));
        assertEquals("Received KYC / Agrmt|Visit|Telecall", stageTabs(bin("Implementation", "Go live", ""), "stage_receivedKYC"));
        assertEquals("Implementation|Visit|Telecall", stageTabs(bin("Received KYC / Agrmt", "", ""), "stage_receivedKYC"));
        assertEquals("Received KYC / Agrmt|Visit|Telecall", stageTabs(bin("Email KYC / Agrmt", "", ""), "stage_receivedKYC"));
        assertEquals("In Active Lead", stageTabs(bin("In Active", "", ""), "stage_receivedKYC"));
    }

    @Test
    public void sentToContactsAreCheckedBeforeTheStageIsSent() {
        CommonUtils.leadBins.add(bin("Qualify & Discover", "", ""));
        LeadStatus_Activity screen = start(LeadStatus_Activity.class, new Intent().putExtra("stage", "stage_receivedKYC"));
        android.view.View page = screen.getSupportFragmentManager().getFragments().get(0).getView();
        TextView person = page.findViewById(R.id.etx_personSent);
        TextView contact = page.findViewById(R.id.etx_contactNumber);
        ((TextView) page.findViewById(R.id.etx_email)).setText("kiran@zenith.example;ops@zenith.example");
        ((TextView) page.findViewById(R.id.etx_designation)).setText("Travel Head");
        ((TextView) page.findViewById(R.id.etx_remark)).setText("Intro mail");
        person.setText("Kiran Shah;");
        click(page.findViewById(R.id.btn_submit));
        assertEquals(screen.getString(R.string.remove_lastSemicolan), person.getError().toString());
        person.setText("A;B;C;D;E;F");
        click(page.findViewById(R.id.btn_submit));
        assertEquals("Max 5 person allowed", person.getError().toString());
        person.setText("Kiran Shah;Ops Desk");
        contact.setText("9820098200;12345");
        click(page.findViewById(R.id.btn_submit));
        assertEquals("Please enter valid number", contact.getError().toString());
        assertEquals(1, server.store.list("rbtHistory").size());
    }

    private static Lead_Bin bin(String status, String implementationRemark, String paymentTerms) {
        Lead_Bin bin = new Lead_Bin();
        bin.ID = "5004";
        bin.CorporateName = "Zenith Motors";
        bin.Status = status;
        bin.Remark_implementation = implementationRemark;
        bin.PaymntTerms_RKYC = paymentTerms;
        bin.Closerdate = "";
        bin.FKUserId = "22";
        bin.IsUpdated = "1";
        return bin;
    }

    /** The tab titles LeadStatus_Activity shows for the lead, as the lead list hands it over. */
    private String stageTabs(Lead_Bin bin, String stage) {
        CommonUtils.leadBins.clear();
        CommonUtils.leadBins.add(bin);
        LeadStatus_Activity screen = start(LeadStatus_Activity.class, new Intent().putExtra("stage", stage));
        PagerAdapter tabs = ((ViewPager) screen.findViewById(R.id.viewpager)).getAdapter();
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < tabs.getCount(); i++) {
            titles.append(i == 0 ? "" : "|").append(tabs.getPageTitle(i));
        }
        return titles.toString();
    }
}
