/*
 * Opens the value-added statistics screen for a freshly signed-in account and checks that its
 * contract and SMS counts read 0/0, with no null text.
 */
package com.pelmetro.fangmasterlandlord.views.activity.valueadd;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.SignedInScreenTest;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A new account's packages read as a server sends them with nothing bought: counts 0, no "null". */
public class NewAccountPackagesTest extends SignedInScreenTest {

    @Test
    public void newAccountHasNoPackages() throws Exception {
        final ValueAddStatisticsActivity values = Robolectric.setupActivity(ValueAddStatisticsActivity.class);
        final TextView contracts = (TextView) values.findViewById(R.id.valueadd_electcontract_num);
        // The counts load asynchronously; waiting for the 份 suffix lets the load finish before the
        // exact text is compared.
        waitFor(() -> contracts.getText().toString().endsWith("份"));
        assertEquals("0/0份", contracts.getText().toString());
        assertEquals("0/0条", ((TextView) values.findViewById(R.id.valueadd_sms_num)).getText().toString());
    }
}
