/*
 * Coroutine body that prepares sale dates once itemsState holds a non-empty list. For a new sale
 * (sale is null), it fills only the missing dates through updateField as millisecond text:
 * START_AT with the current time and END_AT with the current time one month later. For an existing
 * sale, it starts a new coroutine in the view model's scope that calls
 * ResolveSaleCoroutineKt.resolveSale with that sale. An empty list makes the body do nothing.
 */
package app.sales.ui2;

import com.welrotro.streamhub.domain.models.Sale;

import java.util.Calendar;
import java.util.List;

import app.form.SaleField;
import app.state.SalesState;
import app.viewmodel.ResolveSaleCoroutineKt;
import app.viewmodel.SaleFormViewModel;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class SaleStartEndEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Sale sale;
    public final SaleFormViewModel viewModel;
    public final MutableState itemsState;
    public final MutableState datesState;

    public SaleStartEndEffect(Sale sale, SaleFormViewModel saleFormViewModel, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.sale = sale;
        this.viewModel = saleFormViewModel;
        this.itemsState = mutableState;
        this.datesState = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaleStartEndEffect(this.sale, this.viewModel, this.itemsState, this.datesState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaleStartEndEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        if (!((List) this.itemsState.getValue()).isEmpty()) {
            SaleFormViewModel saleFormViewModel = this.viewModel;
            Sale sale = this.sale;
            if (sale == null) {
                MutableState mutableState = this.datesState;
                // A start of 0 counts as unset. Any other value is kept, so a date already in the
                // form is not overwritten.
                if (((SalesState) mutableState.getValue()).getStartAt() == 0L) {
                    saleFormViewModel.updateField(SaleField.START_AT, String.valueOf(System.currentTimeMillis()));
                }
                // datesState is read again here instead of reusing a value. END_AT comes from the
                // current time, not from the start date, so a kept start date does not move the
                // end.
                if (((SalesState) mutableState.getValue()).getEndAt() == 0L) {
                    Calendar calendar = Calendar.getInstance();
                    // Field 2 is Calendar.MONTH, and Calendar clamps the day, so a time on 31
                    // January becomes the last day of February.
                    calendar.add(2, 1);
                    saleFormViewModel.updateField(SaleField.END_AT, String.valueOf(calendar.getTimeInMillis()));
                }
            } else {
                // The launch uses the view model's scope, so resolveSale runs outside this
                // effect's coroutine. This method returns without waiting for it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(saleFormViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> { ResolveSaleCoroutineKt.resolveSale(saleFormViewModel, sale); return Unit.INSTANCE; });
            }
        }
        return Unit.INSTANCE;
    }
}
