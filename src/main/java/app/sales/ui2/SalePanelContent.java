/*
 * Composable content lambda that draws one labelled line of a sale's details, chosen by kind. Kind
 * 0 shows a status text that depends only on whether the sale is null. Kinds 1 to 4 show payment
 * status, PIN, start date and end date, and any other kind shows the sale price. Each branch first
 * checks whether its body may be skipped, and in that case only Q() is called. Kinds other than 0
 * read the sale without a null check, so they need a non-null sale.
 */
package app.sales.ui2;

import Q.Y7;

import com.welrotro.streamhub.R;
import com.welrotro.streamhub.domain.models.Sale;

import model.SaleStatus;
import status.SalesLogTag;
import app.ui.ScreensKt;
import widgets.SizeUtils;

public final class SalePanelContent implements O6.e_2 {
    public final int kind;
    public final Sale sale;

    public SalePanelContent(Sale sale, int kind) {
        this.kind = kind;
        this.sale = sale;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        U.m_2 makeOutlined = (U.m_2) obj;
        Sale sale = this.sale;
        switch (this.kind) {
            case 0:
                // The body is skipped when the low two bits of the second argument equal 2 and z()
                // returns true. Otherwise the text is drawn.
                if ((((Number) obj2).intValue() & 3) != 2 || !((U.r_2) makeOutlined).z()) {
                    String strConfigureAndFormat;
                    // A null sale picks the pending string and any sale picks the completed one.
                    // None of the sale's fields are read in this branch.
                    if (sale == null) {
                        U.r_2 composerImpl = (U.r_2) makeOutlined;
                        strConfigureAndFormat = l2.a_2.n(composerImpl, 2018427683, R.string.sale_status_pending, composerImpl, false);
                    } else {
                        U.r_2 composerImpl = (U.r_2) makeOutlined;
                        strConfigureAndFormat = l2.a_2.n(composerImpl, 2018430022, R.string.sale_status_completed, composerImpl, false);
                    }
                    Y7.c(strConfigureAndFormat, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, makeOutlined, 0, 0, 262142);
                } else {
                    ((U.r_2) makeOutlined).Q();
                }
                return z6.p_2.a;
            case 1:
                if ((((Number) obj2).intValue() & 3) != 2 || !((U.r_2) makeOutlined).z()) {
                    String strStringResource = R3.g_2.R(makeOutlined, R.string.label_payment_status);
                    SalesLogTag salesLogTag = SaleStatus.logTag;
                    // The stored number is matched against each SaleStatus code in declaration
                    // order, and the loop stops at the first match.
                    int paymentStatus = sale.getPaymentStatus();
                    salesLogTag.getClass();
                    SaleStatus[] saleStatusArrValues = SaleStatus.values();
                    int length = saleStatusArrValues.length;
                    SaleStatus saleStatus = null;
                    for (int i2 = 0; i2 < length; i2++) {
                        if (saleStatusArrValues[i2].code == paymentStatus) {
                            saleStatus = saleStatusArrValues[i2];
                            break;
                        }
                    }
                    // If no SaleStatus has the stored code, the PENDING display name is shown
                    // instead.
                    SizeUtils.showText(strStringResource, (saleStatus == null ? SaleStatus.PENDING : saleStatus).displayName, null, 0L, 0L, makeOutlined, 0);
                } else {
                    ((U.r_2) makeOutlined).Q();
                }
                return z6.p_2.a;
            case 2:
                if ((((Number) obj2).intValue() & 3) != 2 || !((U.r_2) makeOutlined).z()) {
                    String strStringResource2 = R3.g_2.R(makeOutlined, R.string.label_sale_pin);
                    U.r_2 composerImpl2 = (U.r_2) makeOutlined;
                    composerImpl2.V(839642715);
                    String pin = sale.getPin();
                    // When X6.h.t0 returns true for the PIN, the no_pin resource text is shown.
                    // Otherwise the PIN itself is shown.
                    String strStringResource3 = X6.h.t0(pin) ? R3.g_2.R(composerImpl2, R.string.no_pin) : pin;
                    composerImpl2.p(false);
                    SizeUtils.showText(strStringResource2, strStringResource3, null, 0L, 0L, composerImpl2, 0);
                } else {
                    ((U.r_2) makeOutlined).Q();
                }
                return z6.p_2.a;
            case 3:
                if ((((Number) obj2).intValue() & 3) != 2 || !((U.r_2) makeOutlined).z()) {
                    // The start timestamp goes to ScreensKt.formatDate with a pattern of full
                    // weekday name, day, full month name and four-digit year. Kind 4 uses the same
                    // pattern for the end timestamp.
                    SizeUtils.showText(R3.g_2.R(makeOutlined, R.string.label_sale_start_date), ScreensKt.formatDate(sale.getStartAt(), "EEEE, d MMMM yyyy"), null, 0L, 0L, makeOutlined, 0);
                } else {
                    ((U.r_2) makeOutlined).Q();
                }
                return z6.p_2.a;
            case 4:
                if ((((Number) obj2).intValue() & 3) != 2 || !((U.r_2) makeOutlined).z()) {
                    SizeUtils.showText(R3.g_2.R(makeOutlined, R.string.label_sale_end_date), ScreensKt.formatDate(sale.getEndAt(), "EEEE, d MMMM yyyy"), null, 0L, 0L, makeOutlined, 0);
                } else {
                    ((U.r_2) makeOutlined).Q();
                }
                return z6.p_2.a;
            // Kinds above 4 and any negative kind end up here.
            default:
                if ((((Number) obj2).intValue() & 3) != 2 || !((U.r_2) makeOutlined).z()) {
                    // A dollar sign is joined to the price by plain string concatenation, with no
                    // rounding or grouping. A price of 25 shows as "$25" if it is an int and
                    // "$25.0" if it is a double.
                    SizeUtils.showText(R3.g_2.R(makeOutlined, R.string.label_sale_price), "$" + sale.getSalePrice(), null, 0L, 0L, makeOutlined, 0);
                } else {
                    ((U.r_2) makeOutlined).Q();
                }
                return z6.p_2.a;
        }
    }

}
