package com.quavovel.product.allwance_criteria;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.quavovel.product.intranet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.GregorianCalendar;

/** The metro pass is claimed for the chosen month of its own year, to the month's last day, on the phone's date. */
@RunWith(CalendarClockRunner.class)
@Config(instrumentedPackages = "com.quavovel.product.allwance_fragment")
public class MetroPassMonthTest extends AllowanceJobTest {

    @Test
    public void januaryIsThisYearsAndALeapFebruaryEndsOnThe29th() {
        AllwanceActivity home = fromLogin();
        SystemClock.setCurrentTimeMillis(new GregorianCalendar(2027, 0, 5, 10, 0).getTimeInMillis());
        // In the first week the month list offers December, then January.
        JsonObject claim = claimMetro(home, 1);
        assertEquals("2027-01-01..2027-01-31", claim.get("startDate").getAsString() + ".." + claim.get("endDate").getAsString());

        SystemClock.setCurrentTimeMillis(new GregorianCalendar(2028, 1, 15, 10, 0).getTimeInMillis());
        claim = claimMetro(home, 0);
        assertEquals("2028-02-01..2028-02-29", claim.get("startDate").getAsString() + ".." + claim.get("endDate").getAsString());
    }

    /** Opens the pass tile, chooses metro and the month at the position, and files the claim. */
    private JsonObject claimMetro(AllwanceActivity home, int month) {
        home.findViewById(R.id.btntrainbus).performClick();
        PassActivity pass = next(home, PassActivity.class);
        idle();
        pass.findViewById(R.id.radioButton_metro).performClick();
        idle();
        ((Spinner) pass.findViewById(R.id.txtremark1)).setSelection(month);
        idle();
        type(pass.getWindow().getDecorView(), R.id.txtremark, "Metro to the Andheri office");
        pass.findViewById(R.id.btnsubmit).performClick();
        waitFor(pass::isFinishing);
        return lastClaim();
    }
}
