/*
 * Turns a Compose test rule into user-level steps for end-to-end tests of MainActivity. launch
 * must run before anything reads activity or nav. shown, at, tap and open all poll through until,
 * which drains the main looper on every round so posted work and navigation settle. startAtHome
 * chains the remote seed, launch, sign-in and the wait for the home route.
 */
package com.welrotro.streamhub

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.NavHostController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.database.FirebaseDatabase
import org.robolectric.Shadows.shadowOf

/** The real app from MainActivity, driven as a user: sign-in through the stand-in, texts on screen, the app's nav controller. */
internal class AppRun(private val compose: ComposeTestRule) {
    val app: MainApplication = ApplicationProvider.getApplicationContext()
    /**
     * The Hilt singleton component, cast to its generated class so tests can reach its providers
     * and repositories directly.
     */
    val component get() = app.generatedComponent() as DaggerMainApplication_HiltComponents_SingletonC.SingletonCImpl
    /**
     * The default instance, fetched on each access; tests write remote data here and read it back.
     */
    val remote: FirebaseDatabase get() = FirebaseDatabase.getInstance()
    lateinit var scenario: ActivityScenario<ComponentActivity>
    lateinit var activity: ComponentActivity

    /**
     * An empty substring matches every node that has any text. The true argument searches the
     * unmerged tree, so text inside merged nodes is found, and the content of editable fields is
     * appended to each node's texts.
     */
    fun texts() = compose.onAllNodes(hasText("", substring = true), true).fetchSemanticsNodes()
        .flatMap { n -> (n.config.getOrElse(SemanticsProperties.Text) { emptyList() } + listOfNotNull(n.config.getOrElseNullable(SemanticsProperties.EditableText) { null })).map { it.text } }
    /**
     * Waits up to 10 seconds. Each round idles the main looper before checking, so work posted to
     * it runs while waitUntil polls.
     */
    fun until(check: () -> Boolean) = compose.waitUntil(10000) { shadowOf(Looper.getMainLooper()).idle(); check() }
    /**
     * Matches on a substring, so a text inside a longer line also counts.
     */
    fun shown(text: String) = until { texts().any { it.contains(text) } }
    /**
     * Compares the route pattern, such as "product_details/{productId}", not the filled-in path.
     */
    fun at(route: String) = until { nav.currentDestination?.route == route }
    /**
     * navigate goes through runOnIdle so it runs on the UI thread; the method then waits for a
     * text from the new screen.
     */
    fun open(route: String, text: String) { compose.runOnIdle { nav.navigate(route) }; shown(text) }
    /**
     * onNodeWithText needs exactly one exact match, so the method waits for the text first to
     * avoid failing before the screen has composed it.
     */
    fun tap(text: String) { shown(text); compose.onNodeWithText(text).performClick() }
    /**
     * Types into the editable field whose text matches the label.
     */
    fun type(label: String, text: String) = compose.onNode(hasSetTextAction() and hasText(label)).performTextInput(text)

    /** The app's NavHostController: the host lifecycle observer NavHost registers on the activity. */
    val nav: NavHostController get() {
        // LifecycleRegistry keeps its observers in the private observerMap, which is read here by
        // reflection and iterated as map entries.
        val observers = LifecycleRegistry::class.java.getDeclaredField("observerMap").apply { isAccessible = true }.get(activity.lifecycle) as Iterable<Map.Entry<Any, Any>>
        // Returns the first NavHostController held in any field of any observer; firstNotNullOf
        // throws if none exists yet, such as before NavHost has composed.
        return observers.firstNotNullOf { (o, _) -> o.javaClass.declaredFields.firstNotNullOfOrNull { f -> f.isAccessible = true; f.get(o) as? NavHostController } }
    }

    fun launch(intent: Intent = Intent(app, MainActivity::class.java)): ComponentActivity {
        // The scenario is kept for close; onActivity hands back the live instance.
        scenario = ActivityScenario.launch(intent)
        scenario.onActivity { activity = it }
        return activity
    }

    /** Ends the activity, so that the next test does not start with this one's coroutines running. */
    fun close() { if (::scenario.isInitialized) scenario.close() }

    /** Taps sign-in on the login route and answers the sign-in intent with [uid]'s account. */
    fun signIn(uid: String) {
        val signIn = app.getString(R.string.sign_in_with_google)
        // Waits for the sign-in button, since the click starts the sign-in intent for a result.
        shown(signIn)
        compose.onNodeWithText(signIn).performClick()
        // Lets the click's work run, so the started intent is recorded on the activity shadow
        // before the queue is read.
        compose.waitForIdle(); shadowOf(Looper.getMainLooper()).idle()
        // Takes started-for-result intents until the one with the Google sign-in action. The
        // sequence ends at the first null, so first throws if that intent never arrived.
        val started = generateSequence { shadowOf(activity).nextStartedActivityForResult }.first { it.intent.action == "com.google.android.gms.auth.GOOGLE_SIGN_IN" }
        // Answers that request with RESULT_OK and an account built from uid.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
            Intent().putExtra(GoogleSignIn.EXTRA_ACCOUNT, GoogleSignInAccount(uid, "token-$uid", "$uid@example.com", "Ana")))
    }

    /** Starts MainActivity and signs in a known user [uid] (paid: data/<uid>/subscription/isActive = 1), up to home. */
    fun startAtHome(uid: String = "u1", paid: Boolean = false) {
        // Seeded before launch so the user node is in place when sign-in completes.
        remote.getReference("data/$uid").updateChildren(mapOf("user" to mapOf("name" to "Ana")))
        // Only a paid run writes isActive; otherwise the subscription node stays absent.
        if (paid) remote.getReference("data/$uid/subscription").updateChildren(mapOf("isActive" to 1))
        launch()
        signIn(uid)
        at("home")
    }
}
