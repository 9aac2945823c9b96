/*
 * Holds the fixed catalogue of achievements as a single shared instance whose list is built once
 * when the class loads and is returned by the getter. Each entry pairs a string key with a Spanish
 * title and description, an icon and a numeric threshold, and every entry passes false and null in
 * its last two slots.
 */
package com.welrotro.streamhub.domain.models;

import kotlin.collections.CollectionsKt;

import app.ui.components.ContactScreen;

import app.ui.screens3.StringResources;

import app.network.Closeables;

import icons.IconProvider;

import java.util.List;

/**
 * Lista estática que define todos los logros posibles en la aplicación.
 */
public final class AchievementList {
   public static final AchievementList INSTANCE = new AchievementList();
   /**
    * Eight entries grouped by subject: sales thresholds 1, 10 and 50, customer thresholds 1 and
    * 10, profit thresholds 100 and 1000, and one product threshold of 1; each threshold matches
    * the count or amount named in its description.
    */
   private static final List<Achievement> allAchievements = CollectionsKt.listOf(new Achievement[]{new Achievement("first_sale", "Primeros Pasos", "Registra tu primera venta.", IconProvider.salesIcon(), 1, false, null), new Achievement("sales_10", "Vendedor Activo", "Alcanza un total de 10 ventas.", IconProvider.salesIcon(), 10, false, null), new Achievement("sales_50", "Magnate de las Ventas", "Alcanza un total de 50 ventas.", StringResources.topSalesIcon(), 50, false, null), new Achievement("first_customer", "Nuevo Amigo", "Registra tu primer cliente.", ContactScreen.customerIcon(), 1, false, null), new Achievement("customers_10", "Vendedor Popular", "Alcanza un total de 10 clientes.", ContactScreen.customerIcon(), 10, false, null), new Achievement("profit_100", "Buen Comienzo", "Genera tus primeros $100 en ganancias.", Closeables.profitIcon(), 100, false, null), new Achievement("profit_1000", "Experto en Negocios", "Supera los $1,000 en ganancias totales.", Closeables.profitIcon(), 1000, false, null), new Achievement("first_product", "Abriendo la Tienda", "Crea tu primer producto.", ContactScreen.productIcon(), 1, false, null)});
   public static final int $stable = 8;

   private AchievementList() {
   }

   /**
    * Returns the same list object on every call, so all callers share it.
    */
   public final List<Achievement> getAllAchievements() {
      return allAchievements;
   }
}
