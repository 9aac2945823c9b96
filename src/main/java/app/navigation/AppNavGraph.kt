/*
 * Builds the app's only Compose navigation graph: a NavHost bound to the caller's controller maps
 * route strings to screen composables and attaches the animations played when a destination is
 * pushed or popped. Navigation starts at "/" and moves only when code calls the shared controller,
 * which every destination receives. Most routes belong to a group that reuses one pair of spring
 * specs, a slide for position and a fade for alpha, joined with "+" so both run at once.
 * Placeholders in braces declare typed arguments parsed from the route string, and navigateToTab
 * clears the back stack above the start destination when switching top-level screens.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.IntOffset
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

/**
 * Holds no state of its own: the caller creates and owns the controller, so navigate or
 * popBackStack calls only affect this host when they are made on this same controller instance.
 */
@Composable
internal fun AppNavGraph(
    navController: NavHostController
) {
    // The start destination "/" is the first entry on a fresh back stack. navigateToTab looks up
    // this start destination at runtime, so changing it also changes where that helper pops back
    // to.
    NavHost(
        navController = navController,
        startDestination = "/",
    ) {
        // Stiffness 200f equals Spring.StiffnessLow. With the default no-bounce damping, the alpha
        // settles without overshoot. A spring has no fixed duration, so an interrupted fade
        // continues from its current velocity instead of restarting from zero.
        val authFadeSpec = spring<Float>(stiffness = 200f)
        // Only enter and exit are given, so Navigation Compose also uses them for popEnter and
        // popExit. Moving back to or away from login therefore fades the same way as moving
        // forward.
        composable(
            route = "/",
            enterTransition = { fadeIn(animationSpec = authFadeSpec) },
            exitTransition = { fadeOut(animationSpec = authFadeSpec) }
        ) {
            // Each screen gets only the controller, not the NavBackStackEntry, so nothing parsed
            // from a route is passed in at these calls.
            LoginScreen(navController = navController)
        }

        // The fromLogout value travels as a query parameter rather than a path segment, and this
        // entry declares no navArgument for it. A caller supplies it in the route text, for
        // example welcome?fromLogout=true.
        composable(
            route = "welcome?fromLogout={fromLogout}",
            enterTransition = { fadeIn(animationSpec = authFadeSpec) },
            exitTransition = { fadeOut(animationSpec = authFadeSpec) }
        ) {
            WelcomeScreen(navController = navController)
        }

        // Stiffness 400f equals Spring.StiffnessMediumLow, so with the same damping these slides
        // settle faster than the 200f fades they are paired with. In a combined transition, the
        // position reaches its end first and the alpha finishes afterwards.
        val slideSpec = spring<IntOffset>(stiffness = 400f)
        // fadeSpec has the same value as authFadeSpec, but the two are separate objects. Retuning
        // the auth fade leaves home, profile and every slide route that reads fadeSpec unchanged.
        val fadeSpec = spring<Float>(stiffness = 200f)
        // Each destination supplies its own side of a transition. Going from home to dashboard
        // therefore fades home out with this exitTransition while dashboard slides and fades in
        // with its own enterTransition.
        composable(
            route = "home",
            enterTransition = { fadeIn(animationSpec = fadeSpec) },
            exitTransition = { fadeOut(animationSpec = fadeSpec) }
        ) {
            HomeScreen(navController = navController)
        }


        // Slide directions follow the layout direction. SlideDirection.Start moves content toward
        // the start edge, which is leftward in left-to-right layouts, so a push brings the new
        // screen in from the end edge and sends the old one toward the start. The pop lambdas use
        // End to play that motion in reverse.
        composable(
            route = "dashboard",
            enterTransition = { slideIntoContainer(SlideDirection.Start, animationSpec = slideSpec) + fadeIn(animationSpec = fadeSpec) },
            exitTransition = { slideOutOfContainer(SlideDirection.Start, animationSpec = slideSpec) + fadeOut(animationSpec = fadeSpec) },
            popEnterTransition = { slideIntoContainer(SlideDirection.End, animationSpec = slideSpec) + fadeIn(animationSpec = fadeSpec) },
            popExitTransition = { slideOutOfContainer(SlideDirection.End, animationSpec = slideSpec) + fadeOut(animationSpec = fadeSpec) }
        ) {
            DashboardScreen(navController = navController)
        }
        // exitTransition runs on this destination when another one is pushed over it, and
        // popEnterTransition runs when that covering destination is popped. enterTransition and
        // popExitTransition cover this destination being pushed and popped itself.
        composable(
            route = "movements",
            enterTransition = { slideIntoContainer(SlideDirection.Start, animationSpec = slideSpec) + fadeIn(animationSpec = fadeSpec) },
            exitTransition = { slideOutOfContainer(SlideDirection.Start, animationSpec = slideSpec) + fadeOut(animationSpec = fadeSpec) },
            popEnterTransition = { slideIntoContainer(SlideDirection.End, animationSpec = slideSpec) + fadeIn(animationSpec = fadeSpec) },
            popExitTransition = { slideOutOfContainer(SlideDirection.End, animationSpec = slideSpec) + fadeOut(animationSpec = fadeSpec) }
        ) {
            InventoryMovementsScreen(navController = navController)
        }
        composable(
            route = "notifications",
            deepLinks = listOf(NavDeepLink("app://streamhub/notifications")),
            enterTransition = { slideIntoContainer(SlideDirection.Start, animationSpec = slideSpec) + fadeIn(animationSpec = fadeSpec) },
            exitTransition = { slideOutOfContainer(SlideDirection.Start, animationSpec = slideSpec) + fadeOut(animationSpec = fadeSpec) },
            popEnterTransition = { slideIntoContainer(SlideDirection.End, animationSpec = slideSpec) + fadeIn(animationSpec = fadeSpec) },
            popExitTransition = { slideOutOfContainer(SlideDirection.End, animationSpec = slideSpec) + fadeOut(animationSpec = fadeSpec) }
        ) {
            NotificationsScreen(navController = navController)
        }
        // gallery and the entries below repeat the dashboard pattern exactly. Changing slideSpec
        // or fadeSpec retimes all of them together.
        composable(
            route = "gallery",
            enterTransition = { slideIntoContainer(SlideDirection.Start, animationSpec = slideSpec) + fadeIn(animationSpec = fadeSpec) },
            exitTransition = { slideOutOfContainer(SlideDirection.Start, animationSpec = slideSpec) + fadeOut(animationSpec = fadeSpec) },
            popEnterTransition = { slideIntoContainer(SlideDirection.End, animationSpec = slideSpec) + fadeIn(animationSpec = fadeSpec) },
            popExitTransition = { slideOutOfContainer(SlideDirection.End, animationSpec = slideSpec) + fadeOut(animationSpec = fadeSpec) }
        ) {
            GalleryScreen(navController = navController)
        }
        // This route declares no argument, so navigating here is just the string gallery_details,
        // with nothing in the route itself.
        composable(
            route = "gallery_details",
            enterTransition = { slideIntoContainer(SlideDirection.Start, animationSpec = slideSpec) + fadeIn(animationSpec = fadeSpec) },
            exitTransition = { slideOutOfContainer(SlideDirection.Start, animationSpec = slideSpec) + fadeOut(animationSpec = fadeSpec) },
            popEnterTransition = { slideIntoContainer(SlideDirection.End, animationSpec = slideSpec) + fadeIn(animationSpec = fadeSpec) },
            popExitTransition = { slideOutOfContainer(SlideDirection.End, animationSpec = slideSpec) + fadeOut(animationSpec = fadeSpec) }
        ) {
            GalleryImageDetailsScreen(navController = navController)
        }
        // {item} is a required path argument parsed as a String; navigate("folder_details/abc")
        // delivers "abc". A value containing '/', '?' or '&' would split the segment or start a
        // query, so it must be URI-encoded before being put in the route.
        composable(
            route = "folder_details/{item}",
            arguments = listOf(navArgument("item") { type = NavType.StringType }),
            enterTransition = { slideIntoContainer(SlideDirection.Start, animationSpec = slideSpec) + fadeIn(animationSpec = fadeSpec) },
            exitTransition = { slideOutOfContainer(SlideDirection.Start, animationSpec = slideSpec) + fadeOut(animationSpec = fadeSpec) },
            popEnterTransition = { slideIntoContainer(SlideDirection.End, animationSpec = slideSpec) + fadeIn(animationSpec = fadeSpec) },
            popExitTransition = { slideOutOfContainer(SlideDirection.End, animationSpec = slideSpec) + fadeOut(animationSpec = fadeSpec) }
        ) {
            FoldersScreen(navController = navController)
        }
        // The placeholder here is named type, the same name as the NavArgumentBuilder property.
        // Inside navArgument("type") { type = ... }, the assignment sets the builder's property,
        // and the string "type" names the route argument.
        composable(
            route = "tags/{type}",
            arguments = listOf(navArgument("type") { type = NavType.StringType }),
            enterTransition = { slideIntoContainer(SlideDirection.Start, animationSpec = slideSpec) + fadeIn(animationSpec = fadeSpec) },
            exitTransition = { slideOutOfContainer(SlideDirection.Start, animationSpec = slideSpec) + fadeOut(animationSpec = fadeSpec) },
            popEnterTransition = { slideIntoContainer(SlideDirection.End, animationSpec = slideSpec) + fadeIn(animationSpec = fadeSpec) },
            popExitTransition = { slideOutOfContainer(SlideDirection.End, animationSpec = slideSpec) + fadeOut(animationSpec = fadeSpec) }
        ) {
            TagsScreen(navController = navController)
        }
        // profile fades instead of sliding. With no pop lambdas, the same fades also run when it
        // is popped or uncovered.
        composable(
            route = "profile",
            enterTransition = { fadeIn(animationSpec = fadeSpec) },
            exitTransition = { fadeOut(animationSpec = fadeSpec) }
        ) {
            ProfileScreen(navController = navController)
        }
        composable(
            route = "achievements",
            enterTransition = { slideIntoContainer(SlideDirection.Start, animationSpec = slideSpec) + fadeIn(animationSpec = fadeSpec) },
            exitTransition = { slideOutOfContainer(SlideDirection.Start, animationSpec = slideSpec) + fadeOut(animationSpec = fadeSpec) },
            popEnterTransition = { slideIntoContainer(SlideDirection.End, animationSpec = slideSpec) + fadeIn(animationSpec = fadeSpec) },
            popExitTransition = { slideOutOfContainer(SlideDirection.End, animationSpec = slideSpec) + fadeOut(animationSpec = fadeSpec) }
        ) {
            AchievementsScreen(navController = navController)
        }
        composable(
            route = "messages",
            enterTransition = { slideIntoContainer(SlideDirection.Start, animationSpec = slideSpec) + fadeIn(animationSpec = fadeSpec) },
            exitTransition = { slideOutOfContainer(SlideDirection.Start, animationSpec = slideSpec) + fadeOut(animationSpec = fadeSpec) },
            popEnterTransition = { slideIntoContainer(SlideDirection.End, animationSpec = slideSpec) + fadeIn(animationSpec = fadeSpec) },
            popExitTransition = { slideOutOfContainer(SlideDirection.End, animationSpec = slideSpec) + fadeOut(animationSpec = fadeSpec) }
        ) {
            GlobalMessagesScreen(navController = navController)
        }
        // message_details, update_message and the other {item} routes use the same placeholder
        // name without conflict. Matching compares the whole pattern, including the leading
        // literal segment.
        composable(
            route = "message_details/{item}",
            arguments = listOf(navArgument("item") { type = NavType.StringType }),
            enterTransition = { slideIntoContainer(SlideDirection.Start, animationSpec = slideSpec) + fadeIn(animationSpec = fadeSpec) },
            exitTransition = { slideOutOfContainer(SlideDirection.Start, animationSpec = slideSpec) + fadeOut(animationSpec = fadeSpec) },
            popEnterTransition = { slideIntoContainer(SlideDirection.End, animationSpec = slideSpec) + fadeIn(animationSpec = fadeSpec) },
            popExitTransition = { slideOutOfContainer(SlideDirection.End, animationSpec = slideSpec) + fadeOut(animationSpec = fadeSpec) }
        ) {
            MessageDetailsScreen(navController = navController)
        }
        composable(
            route = "create_message",
            enterTransition = { slideIntoContainer(SlideDirection.Start, animationSpec = slideSpec) + fadeIn(animationSpec = fadeSpec) },
            exitTransition = { slideOutOfContainer(SlideDirection.Start, animationSpec = slideSpec) + fadeOut(animationSpec = fadeSpec) },
            popEnterTransition = { slideIntoContainer(SlideDirection.End, animationSpec = slideSpec) + fadeIn(animationSpec = fadeSpec) },
            popExitTransition = { slideOutOfContainer(SlideDirection.End, animationSpec = slideSpec) + fadeOut(animationSpec = fadeSpec) }
        ) {
            CreateMultipleMessageScreen(navController = navController)
        }
        // The argument is a required path segment, so the bare string update_message matches no
        // destination.
        composable(
            route = "update_message/{item}",
            arguments = listOf(navArgument("item") { type = NavType.StringType }),
            enterTransition = { slideIntoContainer(SlideDirection.Start, animationSpec = slideSpec) + fadeIn(animationSpec = fadeSpec) },
            exitTransition = { slideOutOfContainer(SlideDirection.Start, animationSpec = slideSpec) + fadeOut(animationSpec = fadeSpec) },
            popEnterTransition = { slideIntoContainer(SlideDirection.End, animationSpec = slideSpec) + fadeIn(animationSpec = fadeSpec) },
            popExitTransition = { slideOutOfContainer(SlideDirection.End, animationSpec = slideSpec) + fadeOut(animationSpec = fadeSpec) }
        ) {
            UpdateMessageScreen(navController = navController)
        }
        // limit_exceeded and new_version_available fade rather than slide, like home and profile.
        // Any pop to or from them also fades.
        composable(
            route = "limit_exceeded",
            enterTransition = { fadeIn(animationSpec = fadeSpec) },
            exitTransition = { fadeOut(animationSpec = fadeSpec) }
        ) {
            LimitExceededScreen(navController = navController)
        }

        composable(
            route = "new_version_available",
            enterTransition = { fadeIn(animationSpec = fadeSpec) },
            exitTransition = { fadeOut(animationSpec = fadeSpec) }
        ) {
            NewVersionAvailableScreen(navController = navController)
        }
        
        // create_shop still reads the general slideSpec and fadeSpec. Those stay in scope and
        // unchanged after the group specs below are declared.
        composable(
            route = "create_shop",
            enterTransition = { slideIntoContainer(SlideDirection.Start, animationSpec = slideSpec) + fadeIn(animationSpec = fadeSpec) },
            exitTransition = { slideOutOfContainer(SlideDirection.Start, animationSpec = slideSpec) + fadeOut(animationSpec = fadeSpec) },
            popEnterTransition = { slideIntoContainer(SlideDirection.End, animationSpec = slideSpec) + fadeIn(animationSpec = fadeSpec) },
            popExitTransition = { slideOutOfContainer(SlideDirection.End, animationSpec = slideSpec) + fadeOut(animationSpec = fadeSpec) }
        ) {
            RegisterBusinessProfileScreen(navController = navController)
        }
        // Product stack
        val productSlideSpec = spring<IntOffset>(stiffness = 400f)
        // productFadeSpec and productSlideSpec equal fadeSpec and slideSpec in value. Only the
        // product routes read them, so retuning them changes the product group alone.
        val productFadeSpec = spring<Float>(stiffness = 200f)
        composable(
            route = "products",
            enterTransition = { slideIntoContainer(SlideDirection.Start, animationSpec = productSlideSpec) + fadeIn(animationSpec = productFadeSpec) },
            exitTransition = { slideOutOfContainer(SlideDirection.Start, animationSpec = productSlideSpec) + fadeOut(animationSpec = productFadeSpec) },
            popEnterTransition = { slideIntoContainer(SlideDirection.End, animationSpec = productSlideSpec) + fadeIn(animationSpec = productFadeSpec) },
            popExitTransition = { slideOutOfContainer(SlideDirection.End, animationSpec = productSlideSpec) + fadeOut(animationSpec = productFadeSpec) }
        ) {
            ProductListScreen(navController = navController)
        }
        // productId is typed StringType, so product_details/42 delivers the String "42", not a
        // number. Any conversion has to happen where the argument is read.
        composable(
            route = "product_details/{productId}",
            arguments = listOf(navArgument("productId") { type = NavType.StringType }),
            enterTransition = { slideIntoContainer(SlideDirection.Start, animationSpec = productSlideSpec) + fadeIn(animationSpec = productFadeSpec) },
            exitTransition = { slideOutOfContainer(SlideDirection.Start, animationSpec = productSlideSpec) + fadeOut(animationSpec = productFadeSpec) },
            popEnterTransition = { slideIntoContainer(SlideDirection.End, animationSpec = productSlideSpec) + fadeIn(animationSpec = productFadeSpec) },
            popExitTransition = { slideOutOfContainer(SlideDirection.End, animationSpec = productSlideSpec) + fadeOut(animationSpec = productFadeSpec) }
        ) {
            ProductDetailsScreen(navController = navController)
        }
        composable(
            route = "folder_products/{item}",
            arguments = listOf(navArgument("item") { type = NavType.StringType }),
            enterTransition = { slideIntoContainer(SlideDirection.Start, animationSpec = productSlideSpec) + fadeIn(animationSpec = productFadeSpec) },
            exitTransition = { slideOutOfContainer(SlideDirection.Start, animationSpec = productSlideSpec) + fadeOut(animationSpec = productFadeSpec) },
            popEnterTransition = { slideIntoContainer(SlideDirection.End, animationSpec = productSlideSpec) + fadeIn(animationSpec = productFadeSpec) },
            popExitTransition = { slideOutOfContainer(SlideDirection.End, animationSpec = productSlideSpec) + fadeOut(animationSpec = productFadeSpec) }
        ) {
            FolderProductsScreen(navController = navController)
        }
        composable(
            route = "create_account_by_profile",
            enterTransition = { slideIntoContainer(SlideDirection.Start, animationSpec = productSlideSpec) + fadeIn(animationSpec = productFadeSpec) },
            exitTransition = { slideOutOfContainer(SlideDirection.Start, animationSpec = productSlideSpec) + fadeOut(animationSpec = productFadeSpec) },
            popEnterTransition = { slideIntoContainer(SlideDirection.End, animationSpec = productSlideSpec) + fadeIn(animationSpec = productFadeSpec) },
            popExitTransition = { slideOutOfContainer(SlideDirection.End, animationSpec = productSlideSpec) + fadeOut(animationSpec = productFadeSpec) }
        ) {
            AddAccountsTypeScreen(navController = navController)
        }
        composable(
            route = "create_account_complete",
            enterTransition = { slideIntoContainer(SlideDirection.Start, animationSpec = productSlideSpec) + fadeIn(animationSpec = productFadeSpec) },
            exitTransition = { slideOutOfContainer(SlideDirection.Start, animationSpec = productSlideSpec) + fadeOut(animationSpec = productFadeSpec) },
            popEnterTransition = { slideIntoContainer(SlideDirection.End, animationSpec = productSlideSpec) + fadeIn(animationSpec = productFadeSpec) },
            popExitTransition = { slideOutOfContainer(SlideDirection.End, animationSpec = productSlideSpec) + fadeOut(animationSpec = productFadeSpec) }
        ) {
            AddAccountCompletedScreen(navController = navController)
        }
        // type is declared IntType and comes as a query parameter, so
        // create_package_product?type=2 delivers the Int 2. The text after "=" must therefore be
        // an integer literal.
        composable(
            route = "create_package_product?type={type}",
            arguments = listOf(navArgument("type") { type = NavType.IntType }),
            enterTransition = { slideIntoContainer(SlideDirection.Start, animationSpec = productSlideSpec) + fadeIn(animationSpec = productFadeSpec) },
            exitTransition = { slideOutOfContainer(SlideDirection.Start, animationSpec = productSlideSpec) + fadeOut(animationSpec = productFadeSpec) },
            popEnterTransition = { slideIntoContainer(SlideDirection.End, animationSpec = productSlideSpec) + fadeIn(animationSpec = productFadeSpec) },
            popExitTransition = { slideOutOfContainer(SlideDirection.End, animationSpec = productSlideSpec) + fadeOut(animationSpec = productFadeSpec) }
        ) {
            AddPackageToProductScreen(navController = navController)
        }
        // update_product takes item as a required String path segment. It follows the same
        // encoding rule as folder_details.
        composable(
            route = "update_product/{item}",
            arguments = listOf(navArgument("item") { type = NavType.StringType }),
            enterTransition = { slideIntoContainer(SlideDirection.Start, animationSpec = productSlideSpec) + fadeIn(animationSpec = productFadeSpec) },
            exitTransition = { slideOutOfContainer(SlideDirection.Start, animationSpec = productSlideSpec) + fadeOut(animationSpec = productFadeSpec) },
            popEnterTransition = { slideIntoContainer(SlideDirection.End, animationSpec = productSlideSpec) + fadeIn(animationSpec = productFadeSpec) },
            popExitTransition = { slideOutOfContainer(SlideDirection.End, animationSpec = productSlideSpec) + fadeOut(animationSpec = productFadeSpec) }
        ) {
            UpdateProductScreen(navController = navController)
        }
        // Customer stack
        val customerSlideSpec = spring<IntOffset>(stiffness = 400f)
        // The customer specs repeat the 400f and 200f stiffness values. Keeping a separate pair
        // lets this group be retimed without touching products or sales.
        val customerFadeSpec = spring<Float>(stiffness = 200f)
        composable(
            route = "customers",
            enterTransition = { slideIntoContainer(SlideDirection.Start, animationSpec = customerSlideSpec) + fadeIn(animationSpec = customerFadeSpec) },
            exitTransition = { slideOutOfContainer(SlideDirection.Start, animationSpec = customerSlideSpec) + fadeOut(animationSpec = customerFadeSpec) },
            popEnterTransition = { slideIntoContainer(SlideDirection.End, animationSpec = customerSlideSpec) + fadeIn(animationSpec = customerFadeSpec) },
            popExitTransition = { slideOutOfContainer(SlideDirection.End, animationSpec = customerSlideSpec) + fadeOut(animationSpec = customerFadeSpec) }
        ) {
            CustomersAndSalesScreen(navController = navController)
        }
        // Here customerId is a required path segment, while update_customer below takes the same
        // name as an optional query parameter. The two routes need different route strings when
        // navigating.
        composable(
            route = "customer_details/{customerId}",
            arguments = listOf(navArgument("customerId") { type = NavType.StringType }),
            enterTransition = { slideIntoContainer(SlideDirection.Start, animationSpec = customerSlideSpec) + fadeIn(animationSpec = customerFadeSpec) },
            exitTransition = { slideOutOfContainer(SlideDirection.Start, animationSpec = customerSlideSpec) + fadeOut(animationSpec = customerFadeSpec) },
            popEnterTransition = { slideIntoContainer(SlideDirection.End, animationSpec = customerSlideSpec) + fadeIn(animationSpec = customerFadeSpec) },
            popExitTransition = { slideOutOfContainer(SlideDirection.End, animationSpec = customerSlideSpec) + fadeOut(animationSpec = customerFadeSpec) }
        ) {
            CustomerDetailsAndSalesScreen(navController = navController)
        }
        // customer_sales and folder_customers use the generic item name for their path argument.
        composable(
            route = "customer_sales/{item}",
            arguments = listOf(navArgument("item") { type = NavType.StringType }),
            enterTransition = { slideIntoContainer(SlideDirection.Start, animationSpec = customerSlideSpec) + fadeIn(animationSpec = customerFadeSpec) },
            exitTransition = { slideOutOfContainer(SlideDirection.Start, animationSpec = customerSlideSpec) + fadeOut(animationSpec = customerFadeSpec) },
            popEnterTransition = { slideIntoContainer(SlideDirection.End, animationSpec = customerSlideSpec) + fadeIn(animationSpec = customerFadeSpec) },
            popExitTransition = { slideOutOfContainer(SlideDirection.End, animationSpec = customerSlideSpec) + fadeOut(animationSpec = customerFadeSpec) }
        ) {
            CustomerSalesScreen(navController = navController)
        }
        composable(
            route = "folder_customers/{item}",
            arguments = listOf(navArgument("item") { type = NavType.StringType }),
            enterTransition = { slideIntoContainer(SlideDirection.Start, animationSpec = customerSlideSpec) + fadeIn(animationSpec = customerFadeSpec) },
            exitTransition = { slideOutOfContainer(SlideDirection.Start, animationSpec = customerSlideSpec) + fadeOut(animationSpec = customerFadeSpec) },
            popEnterTransition = { slideIntoContainer(SlideDirection.End, animationSpec = customerSlideSpec) + fadeIn(animationSpec = customerFadeSpec) },
            popExitTransition = { slideOutOfContainer(SlideDirection.End, animationSpec = customerSlideSpec) + fadeOut(animationSpec = customerFadeSpec) }
        ) {
            FolderCustomersAndSalesScreen(navController = navController)
        }
        composable(
            route = "create_customer",
            enterTransition = { slideIntoContainer(SlideDirection.Start, animationSpec = customerSlideSpec) + fadeIn(animationSpec = customerFadeSpec) },
            exitTransition = { slideOutOfContainer(SlideDirection.Start, animationSpec = customerSlideSpec) + fadeOut(animationSpec = customerFadeSpec) },
            popEnterTransition = { slideIntoContainer(SlideDirection.End, animationSpec = customerSlideSpec) + fadeIn(animationSpec = customerFadeSpec) },
            popExitTransition = { slideOutOfContainer(SlideDirection.End, animationSpec = customerSlideSpec) + fadeOut(animationSpec = customerFadeSpec) }
        ) {
            AddCustomerScreen(navController = navController)
        }
        composable(
            route = "update_customer?customerId={customerId}",
            arguments = listOf(navArgument("customerId") {
                type = NavType.StringType
                // Because the argument is nullable, it is not required.
                // update_customer?customerId=c7 delivers "c7", while the bare route
                // update_customer also matches and leaves the value null.
                nullable = true
            }),
            enterTransition = { slideIntoContainer(SlideDirection.Start, animationSpec = customerSlideSpec) + fadeIn(animationSpec = customerFadeSpec) },
            exitTransition = { slideOutOfContainer(SlideDirection.Start, animationSpec = customerSlideSpec) + fadeOut(animationSpec = customerFadeSpec) },
            popEnterTransition = { slideIntoContainer(SlideDirection.End, animationSpec = customerSlideSpec) + fadeIn(animationSpec = customerFadeSpec) },
            popExitTransition = { slideOutOfContainer(SlideDirection.End, animationSpec = customerSlideSpec) + fadeOut(animationSpec = customerFadeSpec) }
        ) {
            UpdateCustomerScreen(navController = navController)
        }
        // Sale stack
        val saleSlideSpec = spring<IntOffset>(stiffness = 400f)
        // The sale specs again repeat the 400f slide and 200f fade. Only the sale routes from here
        // to the supplier group read them.
        val saleFadeSpec = spring<Float>(stiffness = 200f)
        // Sale Search
        composable(
            route = "search_sales",
            enterTransition = { slideIntoContainer(SlideDirection.Start, animationSpec = saleSlideSpec) + fadeIn(animationSpec = saleFadeSpec) },
            exitTransition = { slideOutOfContainer(SlideDirection.Start, animationSpec = saleSlideSpec) + fadeOut(animationSpec = saleFadeSpec) },
            popEnterTransition = { slideIntoContainer(SlideDirection.End, animationSpec = saleSlideSpec) + fadeIn(animationSpec = saleFadeSpec) },
            popExitTransition = { slideOutOfContainer(SlideDirection.End, animationSpec = saleSlideSpec) + fadeOut(animationSpec = saleFadeSpec) }
        ) {
            SaleSearchScreen(navController = navController)
        }
        // Pending Sales
        composable(
            route = "pending_sales",
            enterTransition = { slideIntoContainer(SlideDirection.Start, animationSpec = saleSlideSpec) + fadeIn(animationSpec = saleFadeSpec) },
            exitTransition = { slideOutOfContainer(SlideDirection.Start, animationSpec = saleSlideSpec) + fadeOut(animationSpec = saleFadeSpec) },
            popEnterTransition = { slideIntoContainer(SlideDirection.End, animationSpec = saleSlideSpec) + fadeIn(animationSpec = saleFadeSpec) },
            popExitTransition = { slideOutOfContainer(SlideDirection.End, animationSpec = saleSlideSpec) + fadeOut(animationSpec = saleFadeSpec) }
        ) {
            PendingSaleScreen(navController = navController)
        }
        // sale_details and update_sale each take item as one required String path segment.
        composable(
            route = "sale_details/{item}",
            arguments = listOf(navArgument("item") { type = NavType.StringType }),
            enterTransition = { slideIntoContainer(SlideDirection.Start, animationSpec = saleSlideSpec) + fadeIn(animationSpec = saleFadeSpec) },
            exitTransition = { slideOutOfContainer(SlideDirection.Start, animationSpec = saleSlideSpec) + fadeOut(animationSpec = saleFadeSpec) },
            popEnterTransition = { slideIntoContainer(SlideDirection.End, animationSpec = saleSlideSpec) + fadeIn(animationSpec = saleFadeSpec) },
            popExitTransition = { slideOutOfContainer(SlideDirection.End, animationSpec = saleSlideSpec) + fadeOut(animationSpec = saleFadeSpec) }
        ) {
            SaleDetailsScreen(navController = navController)
        }
        composable(
            route = "create_sale",
            enterTransition = { slideIntoContainer(SlideDirection.Start, animationSpec = saleSlideSpec) + fadeIn(animationSpec = saleFadeSpec) },
            exitTransition = { slideOutOfContainer(SlideDirection.Start, animationSpec = saleSlideSpec) + fadeOut(animationSpec = saleFadeSpec) },
            popEnterTransition = { slideIntoContainer(SlideDirection.End, animationSpec = saleSlideSpec) + fadeIn(animationSpec = saleFadeSpec) },
            popExitTransition = { slideOutOfContainer(SlideDirection.End, animationSpec = saleSlideSpec) + fadeOut(animationSpec = saleFadeSpec) }
        ) {
            AddSalesScreen(navController = navController)
        }
        composable(
            route = "update_sale/{item}",
            arguments = listOf(navArgument("item") { type = NavType.StringType }),
            enterTransition = { slideIntoContainer(SlideDirection.Start, animationSpec = saleSlideSpec) + fadeIn(animationSpec = saleFadeSpec) },
            exitTransition = { slideOutOfContainer(SlideDirection.Start, animationSpec = saleSlideSpec) + fadeOut(animationSpec = saleFadeSpec) },
            popEnterTransition = { slideIntoContainer(SlideDirection.End, animationSpec = saleSlideSpec) + fadeIn(animationSpec = saleFadeSpec) },
            popExitTransition = { slideOutOfContainer(SlideDirection.End, animationSpec = saleSlideSpec) + fadeOut(animationSpec = saleFadeSpec) }
        ) {
            UpdateSalesScreen(navController = navController)
        }
        // The two placeholders are matched by position. register_warranty/S1/P9 yields saleId "S1"
        // and productId "P9", and a route with either segment missing does not match.
        composable(
            route = "register_warranty/{saleId}/{productId}",
            arguments = listOf(
                navArgument("saleId") { type = NavType.StringType },
                navArgument("productId") { type = NavType.StringType }
            ),
            enterTransition = { slideIntoContainer(SlideDirection.Start, animationSpec = saleSlideSpec) + fadeIn(animationSpec = saleFadeSpec) },
            exitTransition = { slideOutOfContainer(SlideDirection.Start, animationSpec = saleSlideSpec) + fadeOut(animationSpec = saleFadeSpec) },
            popEnterTransition = { slideIntoContainer(SlideDirection.End, animationSpec = saleSlideSpec) + fadeIn(animationSpec = saleFadeSpec) },
            popExitTransition = { slideOutOfContainer(SlideDirection.End, animationSpec = saleSlideSpec) + fadeOut(animationSpec = saleFadeSpec) }
        ) {
            WarrantyScreen(navController = navController)
        }
        // Supplier stack
        val supplierSlideSpec = spring<IntOffset>(stiffness = 400f)
        // The supplier specs have the same values as every other group pair. They are read only by
        // the supplier routes, which end the graph.
        val supplierFadeSpec = spring<Float>(stiffness = 200f)
        composable(
            route = "suppliers",
            enterTransition = { slideIntoContainer(SlideDirection.Start, animationSpec = supplierSlideSpec) + fadeIn(animationSpec = supplierFadeSpec) },
            exitTransition = { slideOutOfContainer(SlideDirection.Start, animationSpec = supplierSlideSpec) + fadeOut(animationSpec = supplierFadeSpec) },
            popEnterTransition = { slideIntoContainer(SlideDirection.End, animationSpec = supplierSlideSpec) + fadeIn(animationSpec = supplierFadeSpec) },
            popExitTransition = { slideOutOfContainer(SlideDirection.End, animationSpec = supplierSlideSpec) + fadeOut(animationSpec = supplierFadeSpec) }
        ) {
            CreateSupplierWithProductsScreen(navController = navController)
        }
        // supplier_details, folder_suppliers and update_supplier each take item as a required
        // String path segment. Values containing '/' need encoding, as with the other path
        // arguments.
        composable(
            route = "supplier_details/{item}",
            arguments = listOf(navArgument("item") { type = NavType.StringType }),
            enterTransition = { slideIntoContainer(SlideDirection.Start, animationSpec = supplierSlideSpec) + fadeIn(animationSpec = supplierFadeSpec) },
            exitTransition = { slideOutOfContainer(SlideDirection.Start, animationSpec = supplierSlideSpec) + fadeOut(animationSpec = supplierFadeSpec) },
            popEnterTransition = { slideIntoContainer(SlideDirection.End, animationSpec = supplierSlideSpec) + fadeIn(animationSpec = supplierFadeSpec) },
            popExitTransition = { slideOutOfContainer(SlideDirection.End, animationSpec = supplierSlideSpec) + fadeOut(animationSpec = supplierFadeSpec) }
        ) {
            SupplierDetailsScreen(navController = navController)
        }
        composable(
            route = "folder_suppliers/{item}",
            arguments = listOf(navArgument("item") { type = NavType.StringType }),
            enterTransition = { slideIntoContainer(SlideDirection.Start, animationSpec = supplierSlideSpec) + fadeIn(animationSpec = supplierFadeSpec) },
            exitTransition = { slideOutOfContainer(SlideDirection.Start, animationSpec = supplierSlideSpec) + fadeOut(animationSpec = supplierFadeSpec) },
            popEnterTransition = { slideIntoContainer(SlideDirection.End, animationSpec = supplierSlideSpec) + fadeIn(animationSpec = supplierFadeSpec) },
            popExitTransition = { slideOutOfContainer(SlideDirection.End, animationSpec = supplierSlideSpec) + fadeOut(animationSpec = supplierFadeSpec) }
        ) {
            FolderSuppliersCategoriesScreen(navController = navController)
        }
        // create_supplier takes no argument, unlike update_supplier below.
        composable(
            route = "create_supplier",
            enterTransition = { slideIntoContainer(SlideDirection.Start, animationSpec = supplierSlideSpec) + fadeIn(animationSpec = supplierFadeSpec) },
            exitTransition = { slideOutOfContainer(SlideDirection.Start, animationSpec = supplierSlideSpec) + fadeOut(animationSpec = supplierFadeSpec) },
            popEnterTransition = { slideIntoContainer(SlideDirection.End, animationSpec = supplierSlideSpec) + fadeIn(animationSpec = supplierFadeSpec) },
            popExitTransition = { slideOutOfContainer(SlideDirection.End, animationSpec = supplierSlideSpec) + fadeOut(animationSpec = supplierFadeSpec) }
        ) {
            AddSuppliersByCategoriesScreen(navController = navController)
        }
        composable(
            route = "update_supplier/{item}",
            arguments = listOf(navArgument("item") { type = NavType.StringType }),
            enterTransition = { slideIntoContainer(SlideDirection.Start, animationSpec = supplierSlideSpec) + fadeIn(animationSpec = supplierFadeSpec) },
            exitTransition = { slideOutOfContainer(SlideDirection.Start, animationSpec = supplierSlideSpec) + fadeOut(animationSpec = supplierFadeSpec) },
            popEnterTransition = { slideIntoContainer(SlideDirection.End, animationSpec = supplierSlideSpec) + fadeIn(animationSpec = supplierFadeSpec) },
            popExitTransition = { slideOutOfContainer(SlideDirection.End, animationSpec = supplierSlideSpec) + fadeOut(animationSpec = supplierFadeSpec) }
        ) {
            UpdateSupplierScreen(navController = navController)
        }
    }
}

// Pops back to the graph's start destination, saving and restoring the popped state.
internal fun NavHostController.navigateToTab(route: String) {
    // navigate throws IllegalArgumentException when the route matches no destination in the
    // current graph, so only routes declared in the graph above are valid here.
    navigate(route) {
        // findStartDestination follows nested graphs' start destinations down to a leaf; in the
        // flat graph above, that leaf is "/". popUpTo is not inclusive here, so "/" stays on the
        // stack. For example, the stack "/", home, dashboard, movements becomes "/", profile after
        // navigateToTab("profile").
        popUpTo(graph.findStartDestination().id) {
            // The entries popped above the start destination are not discarded but saved with
            // their state. They can then be brought back later instead of being rebuilt fresh.
            saveState = true
        }
        // If the target route is already on top of the stack, no second copy is pushed. Repeated
        // taps on the same tab leave a single entry.
        launchSingleTop = true
        // When the target route has a stack saved by an earlier call with saveState, that stack
        // and its state are restored; otherwise a fresh entry is created.
        restoreState = true
    }
}
