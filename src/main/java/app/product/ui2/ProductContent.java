/*
 * Renders one piece of a Product as composable content, with the piece chosen by kind. Every
 * branch casts the first argument to a Composer and the second to the change flags, then runs the
 * same check as the other bodies: it either draws or calls Q(). Most branches read one getter of
 * the product and turn it into a string before handing it to Y7.c, SizeUtils.DetailRow,
 * InboxScreen.LabeledField or, through a nested ProductCardContent, W5_2.e. Branches 0 and 2 are
 * identical, and branches 1 and 3 differ only in their key number and nested kind.
 */
package app.product.ui2;

import P0.M;

import Q.J0_2;
import Q.K0_2;
import Q.K6_2;
import Q.L6_2;
import Q.W5_2;
import Q.Y7;
import Q.k8;
import Q.l8;

import U.c1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.ui.InboxScreen;
import app.ui.ScreensKt;

import app.widgets.SizeUtils;

import com.welrotro.streamhub.domain.models.Product;

import g0.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductContent implements Function2 {
    /**
     * Selects the branch of invoke: 0 to 11 have their own cases, and every other value, negatives
     * included, falls to the default sale-price text.
     */
    public final int kind;
    /**
     * Read by every branch; only branches 10 and 11 tolerate a null product, and the others call
     * its getters directly.
     */
    public final Product product;

    public ProductContent(Product product, int kind) {
        this.kind = kind;
        this.product = product;
    }

    public final Object invoke(Object p1, Object p2) {
        // Declared once outside the switch because branches 10 and 11 assign it from inside their
        // null-check conditions.
        String fieldValue;
        Object flags = p2;
        switch (this.kind) {
            case 0: {
                Composer $composer = (Composer) p1;
                int $changed = ((Number) flags).intValue();
                if (!(($changed & 3) == 2) || !((ComposerImpl) $composer).z()) {
                    // Shows the product name with the same fixed arguments that branch 2 uses, so
                    // changing one without the other makes the two kinds diverge.
                    Y7.c(this.product.getName(), null, 0, 0, null, 0, null, 0, 2, false, 1, 0, null, $composer, 0, 24960, 241662);
                    break;
                } else {
                    ((ComposerImpl) $composer).Q();
                    break;
                }
            }
            case 1: {
                o_2 modifier = o_2.b;
                Composer $composer = (Composer) p1;
                int $changed = ((Number) flags).intValue();
                if (!(($changed & 3) == 2) || !((ComposerImpl) $composer).z()) {
                    c1_2 compositionLocalKey = L6_2.a;
                    // The body is a ProductCardContent of kind 0 wrapped by c0.e_2.e under key
                    // 906482199; the modifier is c_2.l applied to o_2.b with 56, and the second
                    // argument is field c of the value read from L6_2.a.
                    W5_2.e(androidx.compose.foundation.layout.c_2.l(modifier, 56), ((K6_2) ((ComposerImpl) $composer).j(compositionLocalKey)).c, null, null, c0.e_2.e(906482199, new ProductCardContent(this.product, 0), $composer), $composer, 196614, 28);
                    break;
                } else {
                    ((ComposerImpl) $composer).Q();
                    break;
                }
            }
            case 2: {
                Composer $composer = (Composer) p1;
                int $changed = ((Number) flags).intValue();
                if (!(($changed & 3) == 2) || !((ComposerImpl) $composer).z()) {
                    Y7.c(this.product.getName(), null, 0, 0, null, 0, null, 0, 2, false, 1, 0, null, $composer, 0, 24960, 241662);
                    break;
                } else {
                    ((ComposerImpl) $composer).Q();
                    break;
                }
            }
            case 3: {
                o_2 modifier = o_2.b;
                Composer $composer = (Composer) p1;
                int $changed = ((Number) flags).intValue();
                if (!(($changed & 3) == 2) || !((ComposerImpl) $composer).z()) {
                    c1_2 compositionLocalKey = L6_2.a;
                    // Same layout as branch 1, except that the nested ProductCardContent has kind
                    // 1 and the key is -1720032760.
                    W5_2.e(androidx.compose.foundation.layout.c_2.l(modifier, 56), ((K6_2) ((ComposerImpl) $composer).j(compositionLocalKey)).c, null, null, c0.e_2.e(-1720032760, new ProductCardContent(this.product, 1), $composer), $composer, 196614, 28);
                    break;
                } else {
                    ((ComposerImpl) $composer).Q();
                    break;
                }
            }
            case 4: {
                Composer $composer = (Composer) p1;
                int $changed = ((Number) flags).intValue();
                if (!(($changed & 3) == 2) || !((ComposerImpl) $composer).z()) {
                    // The title is fixed resource 2131886644; the value is the email, unless
                    // X6.h.t0 returns true for it, in which case resource 2131886649 is shown
                    // instead.
                    String title = R3.g_2.R($composer, 2131886644);
                    ((ComposerImpl) $composer).V(20798442);
                    String email = this.product.getEmail();
                    // The lookup of the value sits between the V call and the matching p(false),
                    // so the fallback resource is read inside that pair.
                    String value = X6.h.t0(email) ? R3.g_2.R($composer, 2131886649) : email;
                    ((ComposerImpl) $composer).p(false);
                    SizeUtils.DetailRow(title, value, null, 0L, 0L, $composer, 0);
                    break;
                } else {
                    ((ComposerImpl) $composer).Q();
                    break;
                }
            }
            case 5: {
                Composer $composer = (Composer) p1;
                int $changed = ((Number) flags).intValue();
                if (!(($changed & 3) == 2) || !((ComposerImpl) $composer).z()) {
                    // Uses the same fallback pattern as the email row, with title resource
                    // 2131886653, the stored password as the value, and the same fallback resource
                    // 2131886649.
                    String title = R3.g_2.R($composer, 2131886653);
                    ((ComposerImpl) $composer).V(20808778);
                    String password = this.product.getPassword();
                    String value = X6.h.t0(password) ? R3.g_2.R($composer, 2131886649) : password;
                    ((ComposerImpl) $composer).p(false);
                    SizeUtils.DetailRow(title, value, null, 0L, 0L, $composer, 0);
                    break;
                } else {
                    ((ComposerImpl) $composer).Q();
                    break;
                }
            }
            case 6: {
                Composer $composer = (Composer) p1;
                int $changed = ((Number) flags).intValue();
                if (!(($changed & 3) == 2) || !((ComposerImpl) $composer).z()) {
                    // The purchase price is joined directly after a dollar sign with no rounding
                    // or fixed decimal count, so the value's own string form appears unchanged.
                    SizeUtils.DetailRow(R3.g_2.R($composer, 2131886654), "$" + this.product.getPurchasePrice(), null, 0L, 0L, $composer, 0);
                    break;
                } else {
                    ((ComposerImpl) $composer).Q();
                    break;
                }
            }
            case 7: {
                Composer $composer = (Composer) p1;
                int $changed = ((Number) flags).intValue();
                if (!(($changed & 3) == 2) || !((ComposerImpl) $composer).z()) {
                    // The creation time goes through ScreensKt.formatDate with a fixed pattern and
                    // has no fallback, so a zero value is formatted like any other.
                    SizeUtils.DetailRow(R3.g_2.R($composer, 2131886661), ScreensKt.formatDate(this.product.getCreatedAt(), "EEEE, d MMMM yyyy"), null, 0L, 0L, $composer, 0);
                    break;
                } else {
                    ((ComposerImpl) $composer).Q();
                    break;
                }
            }
            case 8: {
                Composer $composer = (Composer) p1;
                int $changed = ((Number) flags).intValue();
                if (!(($changed & 3) == 2) || !((ComposerImpl) $composer).z()) {
                    String title = R3.g_2.R($composer, 2131886645);
                    ((ComposerImpl) $composer).V(20864711);
                    // An expiration of exactly 0 shows resource 2131886650 instead of a date;
                    // every other value, negatives included, is passed to formatDate with the same
                    // pattern used for the creation time.
                    String expirationDateString = this.product.getExpirationDate() == 0 ? R3.g_2.R($composer, 2131886650) : ScreensKt.formatDate(this.product.getExpirationDate(), "EEEE, d MMMM yyyy");
                    ((ComposerImpl) $composer).p(false);
                    SizeUtils.DetailRow(title, expirationDateString, null, 0L, 0L, $composer, 0);
                    break;
                } else {
                    ((ComposerImpl) $composer).Q();
                    break;
                }
            }
            case 9: {
                Composer $composer = (Composer) p1;
                int $changed = ((Number) flags).intValue();
                if (!(($changed & 3) == 2) || !((ComposerImpl) $composer).z()) {
                    String title = R3.g_2.R($composer, 2131886651);
                    ((ComposerImpl) $composer).V(20876714);
                    String note = this.product.getNote();
                    // The note row follows the same rule as the email and password rows, falling
                    // back to resource 2131886649 when X6.h.t0 returns true.
                    String value = X6.h.t0(note) ? R3.g_2.R($composer, 2131886649) : note;
                    ((ComposerImpl) $composer).p(false);
                    SizeUtils.DetailRow(title, value, null, 0L, 0L, $composer, 0);
                    break;
                } else {
                    ((ComposerImpl) $composer).Q();
                    break;
                }
            }
            case 10: {
                Composer $composer = (Composer) p1;
                int $changed = ((Number) flags).intValue();
                if (!(($changed & 3) == 2) || !((ComposerImpl) $composer).z()) {
                    Product emailSource = this.product;
                    // A null product or a null email both yield an empty string, so LabeledField
                    // always receives a non-null value.
                    if (emailSource == null || (fieldValue = emailSource.getEmail()) == null) {
                        fieldValue = "";
                    }
                    InboxScreen.LabeledField("Mail", fieldValue, null, $composer, 6);
                    break;
                } else {
                    ((ComposerImpl) $composer).Q();
                    break;
                }
            }
            case 11: {
                Composer $composer = (Composer) p1;
                int $changed = ((Number) flags).intValue();
                if (!(($changed & 3) == 2) || !((ComposerImpl) $composer).z()) {
                    Product passwordSource = this.product;
                    // Applies the same null handling as branch 10, with the password under the
                    // label "Password".
                    if (passwordSource == null || (fieldValue = passwordSource.getPassword()) == null) {
                        fieldValue = "";
                    }
                    InboxScreen.LabeledField("Password", fieldValue, null, $composer, 6);
                    break;
                } else {
                    ((ComposerImpl) $composer).Q();
                    break;
                }
            }
            default: {
                Composer $composer = (Composer) p1;
                int $changed = ((Number) flags).intValue();
                if (!(($changed & 3) == 2) || !((ComposerImpl) $composer).z()) {
                    // The sale price follows the dollar sign in its own string form; the text
                    // style comes from field l of the value read from l8.a, and the third argument
                    // from field A of the value read from K0_2.a.
                    String price = "$" + this.product.getSalePrice();
                    M textStyle = ((k8) ((ComposerImpl) $composer).j(l8.a)).l;
                    Y7.c(price, null, ((J0_2) ((ComposerImpl) $composer).j(K0_2.a)).A, 0, null, 0, null, 0, 0, false, 0, 0, textStyle, $composer, 0, 0, 131066);
                    break;
                } else {
                    ((ComposerImpl) $composer).Q();
                    break;
                }
            }
        }
        // Every branch leaves the switch with break, so each invocation returns Unit whether it
        // drew or skipped.
        return Unit.INSTANCE;
    }
}
