package app.webview

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

// Copies the stream into the file, closing both, and returns the number of bytes copied
internal fun InputStream.copyToFile(file: File): Long = use { input ->
    FileOutputStream(file).use { output -> input.copyTo(output) }
}
