/*
 * Composable lambda whose kind picks one of two screens: kind 0 casts its six stored objects to
 * view models and calls Closeables.Content, while any other kind casts them to a Sale, a d0_2
 * state and four callbacks and calls StreamHubScreens.SaleActions. Both pass the shared dependency
 * first, end with the composer and a value from U.y_2.D, and return p_2.a.
 */
package app.ui.screens2;

import app.ui.StreamHubScreens;

import U.d0_2;
import U.m_2;

import app.network.Closeables;

import com.welrotro.streamhub.domain.models.Sale;

import g2.y_2;

import app.viewmodel.CustomerViewModel;
import app.viewmodel.DashboardViewModel2;
import viewmodel.ProductsViewModel;
import app.viewmodel.SaleFormViewModel;
import app.viewmodel.StreamHubViewModel;
import app.viewmodel.SyncViewModel2;

import O6.a_2;
import O6.c_2;
import O6.e_2;

import z6.p_2;

public final class ProductScreenLambda implements e_2 {
    public final int kind;
    public final y_2 dependency;
    /**
     * Untyped slots read differently per kind; their runtime types must match the casts in invoke
     * or a ClassCastException is thrown when it runs.
     */
    public final Object primary, secondary, tertiary, quaternary, quinary, senary;

    /**
     * The eighth argument is accepted but not stored.
     */
    public ProductScreenLambda(y_2 dependency, Object primary, Object secondary, Object tertiary, Object quaternary, Object quinary, Object senary, int unused, int kind) {
        this.kind = kind;
        this.dependency = dependency;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.quinary = quinary;
        this.senary = senary;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                SyncViewModel2 syncx = (SyncViewModel2) primary;
                DashboardViewModel2 dashboard = (DashboardViewModel2) secondary;
                SaleFormViewModel saleForm = (SaleFormViewModel) tertiary;
                CustomerViewModel customer = (CustomerViewModel) quaternary;
                ProductsViewModel products = (ProductsViewModel) quinary;
                StreamHubViewModel viewModel = (StreamHubViewModel) senary;
                m_2 composer = (m_2) composerObject;
                // The constant passed to U.y_2.D differs per branch: 1 here, 28033 in the other
                // branch.
                int i = U.y_2.D(1);
                Closeables.Content(dependency, syncx, dashboard, saleForm, customer, products, viewModel, composer, i);
                break;
            }
            default: {
                Sale sale = (Sale) this.primary;
                d0_2 isProductState = (d0_2) this.secondary;
                // onDelete, isCategoryState and onOptionClick are a_2 callbacks, while onClick is
                // a c_2.
                a_2 onDelete = (a_2) this.tertiary;
                a_2 isCategoryState = (a_2) this.quaternary;
                c_2 onClick = (c_2) this.quinary;
                a_2 onOptionClick = (a_2) this.senary;
                m_2 composer = (m_2) composerObject;
                int i = U.y_2.D(28033);
                StreamHubScreens.SaleActions(dependency, sale, isProductState, onDelete, isCategoryState, onClick, onOptionClick, composer, i);
                break;
            }
        }
        return p_2.a;
    }
}
