/*
 * Checks the generated view bindings and resource ids of the payment modules and the Privatra SDK
 * scan screen under the app's Robolectric runner. The first test inflates each binding with an
 * inflater themed by the app theme. It then compares each bound field with the view found by its
 * id, so a field bound to the wrong view fails. The second test reflects over a fixed list of R
 * classes and asks the app's resource table for the name of every int constant. Each pinned number
 * must therefore resolve to the same type and name under the app's package.
 */
package io.dranotro.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.res.Resources;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.dranotro.android.R;
import at.privatra.sdk.bluecodesdk.databinding.BcuiFragmentScanBinding;
import io.dranotro.payment.common.databinding.ActivityPaymentProviderBinding;
import io.dranotro.payment.form.databinding.ActivityFormPaymentBinding;
import io.dranotro.payment.form.databinding.FormFieldAdapterBinding;
import io.dranotro.payment.form.databinding.FormSendAdapterBinding;
import io.dranotro.payment.privatra.databinding.ActivityPrivatraUiBinding;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.dranotro.android.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class PaymentBindingsTest {

    @Test
    public void bindingsInflateTheirLayoutsWithEveryView() {
        // Wrapping the application in R.style.AppTheme gives the inflater the theme the screens
        // run with, so attributes the layouts take from the theme can resolve.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

        ActivityPrivatraUiBinding privatra = ActivityPrivatraUiBinding.inflate(inflater, null, false);
        // In the Privatra UI binding the root view is itself the field named preferences, so the
        // two must be the same object.
        assertSame(privatra.getRoot(), privatra.preferences);
        assertSame(privatra.toolbar, privatra.getRoot().findViewById(io.dranotro.payment.privatra.R$id.toolbar));
        assertSame(privatra.privatra, privatra.getRoot().findViewById(io.dranotro.payment.privatra.R$id.privatra));

        ActivityPaymentProviderBinding provider = ActivityPaymentProviderBinding.inflate(inflater, null, false);
        assertSame(provider.status, provider.getRoot().findViewById(io.dranotro.payment.common.R$id.status));
        assertSame(provider.progressBar, provider.getRoot().findViewById(io.dranotro.payment.common.R$id.progress_bar));

        ActivityFormPaymentBinding form = ActivityFormPaymentBinding.inflate(inflater, null, false);
        assertSame(form.fields, form.getRoot().findViewById(io.dranotro.payment.form.R$id.fields));
        assertSame(form.form, form.getRoot().findViewById(io.dranotro.payment.form.R$id.form));
        assertSame(form.toolbar, form.getRoot().findViewById(io.dranotro.payment.form.R$id.toolbar));
        assertSame(form.progressBar, form.getRoot().findViewById(io.dranotro.payment.form.R$id.progress_bar));

        // These roots are only used through setHint and setText, which compile only if the
        // generated root type has those methods; at run time the check is that inflating succeeds.
        FormFieldAdapterBinding.inflate(inflater, null, false).getRoot().setHint("field");
        FormSendAdapterBinding.inflate(inflater, null, false).getRoot().setText("send");

        BcuiFragmentScanBinding scan = BcuiFragmentScanBinding.inflate(inflater, null, false);
        // The flash button must be the first child of its group, not just some view inside it.
        assertSame(scan.flashButton, scan.flashButtonGroup.getChildAt(0));
        assertSame(scan.preview, scan.getRoot().findViewById(at.privatra.sdk.bluecodesdk.R.id.preview));
        // The SDK's scan layout must show the cancel string that the privatra module defines.
        assertEquals(scan.cancelButton.getText(), RuntimeEnvironment.getApplication().getString(
                io.dranotro.payment.privatra.R$string.cancel));
    }

    /** Every number of the first commit's R files names the resource of that type and name in the linked table. */
    @Test
    public void pinnedIdsAreTheLinkedOnes() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        String[] classes = {
            "io.dranotro.payment.common.R$id", "io.dranotro.payment.common.R$layout", "io.dranotro.payment.common.R$string",
            "io.dranotro.payment.common.tokenmanager.R$layout", "io.dranotro.payment.common.tokenmanager.R$string",
            "io.dranotro.payment.form.R$id", "io.dranotro.payment.form.R$layout", "io.dranotro.payment.form.R$string",
            "io.dranotro.payment.privatra.R$id", "io.dranotro.payment.privatra.R$layout", "io.dranotro.payment.privatra.R$string",
            "io.dranotro.common.R$color",
            "androidx.recyclerview.R$attr", "androidx.recyclerview.R$dimen", "androidx.recyclerview.R$id",
        };
        int checked = 0;
        for (String name : classes) {
            Class<?> type = Class.forName(name);
            // For a class such as io.dranotro.payment.common.R$id, the text after the dollar sign
            // gives the prefix id/, which matches the type part of a resource name.
            String prefix = type.getName().substring(type.getName().indexOf('$') + 1) + "/";
            for (Field field : type.getFields()) {
                // Only int constants are checked, so int[] styleable arrays and any other fields
                // are skipped.
                if (field.getType() != int.class) continue;
                // Every id must name package de.panorama.catering plus type and field name, e.g.
                // field toolbar of an R$id class gives de.panorama.catering:id/toolbar; the class
                // name serves as the failure message.
                assertEquals(name, "de.panorama.catering:" + prefix + field.getName(),
                        resources.getResourceName(field.getInt(null)));
                checked++;
            }
        }
        // The count guards the list: a class that loses or gains int fields changes the total from
        // 51 and fails even if every checked id matched.
        assertEquals(51, checked);
        // Styleable arrays are skipped by the loop, so the two RatioHelper entries are checked
        // here by looking up the attribute at each index constant.
        int[] ratio = io.dranotro.common.R$styleable.RatioHelper;
        assertEquals("de.panorama.catering:attr/heightRatio",
                resources.getResourceName(ratio[io.dranotro.common.R$styleable.RatioHelper_heightRatio]));
        assertEquals("de.panorama.catering:attr/widthRatio",
                resources.getResourceName(ratio[io.dranotro.common.R$styleable.RatioHelper_widthRatio]));
    }
}
