/*
 * Stores one string in an encrypted file, test.txt under testFolder in the app's external files
 * directory. Construction first creates the folder and then builds an EncryptedFile for that path;
 * writeFileContent replaces the file's content, and readFileContent decrypts it back or returns
 * null when it cannot be read.
 */
package com.belmenix.app.models

import android.content.Context
import androidx.security.crypto.EncryptedFile
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.net.URI
import java.nio.charset.StandardCharsets

class FileModel(
    private val context: Context
) {
    companion object {
        const val testFolder = "testFolder"
    }

    private fun createFolderIfNotExists(folderName: String) {
        File(context.getExternalFilesDir(null), folderName).also {
            if (!it.exists()) {
                it.mkdirs()
            }
        }
    }

    fun getTestPathFor(): URI? {
        // Returns null when the external files directory is unavailable; the callers here unwrap
        // it with !!, so in that case they throw.
        return context.getExternalFilesDir(null)?.toURI()?.resolve("$testFolder${File.separator}test.txt")
    }

    init {
        createFolderIfNotExists(testFolder)
    }

    lateinit var encryptedFile: EncryptedFile

    /**
     * Kotlin runs initializers in declaration order, so this block runs after the folder is
     * created and the file's parent exists before the EncryptedFile is built.
     */
    init {
        val testPathFor = getTestPathFor()!!
        encryptedFile = EncryptedFile.Builder(
            File(testPathFor),
            context,
            "thisisAliasForFile",
            EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB
        ).build()
    }

    fun readFileContent(): String? {
        try {
            val inputStream: FileInputStream = encryptedFile.openFileInput()
            inputStream.use {
                val byteArrayOutputStream = ByteArrayOutputStream()
                var nextByte: Int = inputStream.read()
                while (nextByte != -1) {
                    byteArrayOutputStream.write(nextByte)
                    nextByte = inputStream.read()
                }
                // The bytes are decoded with the platform default charset, while writeFileContent
                // encodes as UTF-8.
                return String(byteArrayOutputStream.toByteArray())
            }
        } catch (e: IOException) {
            // A missing file raises FileNotFoundException, which is an IOException, so reading
            // before any write returns null.
            return null
        }
    }

    fun writeFileContent(testString: String) {
        val testPathFor = getTestPathFor()!!
        File(testPathFor).also {
            // EncryptedFile.openFileOutput refuses to open an existing file, so the old file is
            // deleted first to allow overwriting.
            if (it.exists()) {
                it.delete()
            }
        }

        encryptedFile.openFileOutput().use {
            it.write(testString.toByteArray(StandardCharsets.UTF_8))
            it.flush()
        }
    }
}
