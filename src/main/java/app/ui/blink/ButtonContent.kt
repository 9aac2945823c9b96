/*
 * Renders the body of a button or card as a composable and picks the layout only from the integer
 * type. Types 0 through 4 show text built from label, and any other type treats label as a URI
 * string and loads it as a cropped image.
 */
package app.ui.blink

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.rememberAsyncImagePainter

/**
 * Contenido personalizado de botones y tarjetas.
 * Basado solo en 'type': 0 para ElevatedButton, 1 a 4 para Button, otro valor para Card.
 */
class ButtonContent(val label: String?, val type: Int) {

    @Composable
    fun Content() {
        // Types 0, 1, 2 and 4 force-unwrap label, so a null label throws NullPointerException for
        // them; only type 3 handles null.
        when (type) {
            0 -> {
                Text(label!!)
            }
            1 -> {
                Text(label!!)
            }
            2 -> {
                // Both children share one full-size Box, so the label is centred over the whole
                // area while the icon sits on its own at the end edge.
                Box(modifier = Modifier.fillMaxSize()) {
                    Text(
                        text = label!!,
                        modifier = Modifier.align(Alignment.Center),
                    )
                    Icon(
                        imageVector = Icons.AutoMirrored.Rounded.KeyboardArrowRight,
                        contentDescription = "icon",
                        modifier = Modifier.align(Alignment.CenterEnd),
                    )
                }
            }
            3 -> {
                // A null label means no profile is selected yet, so the prompt is shown instead of
                // the selected name.
                Text(
                    text = if (label != null) {
                        "Perfil seleccionado: $label"
                    } else {
                        "Seleccionar perfil"
                    }
                )
            }
            4 -> {
                Text(
                    text = label!!,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
            else -> {
                // Imagen cargada desde la URI dentro de la tarjeta
                Image(
                    painter = rememberAsyncImagePainter(Uri.parse(label)),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                )
            }
        }
    }
}
