package app.signin

import app.callback.SignInCallback
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class SignOutListener(private val callback: SignInCallback, private val client: GoogleSignInClient) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) = callback.launch(client.signInIntent)
}
