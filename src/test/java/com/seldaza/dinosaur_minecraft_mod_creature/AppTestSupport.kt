package com.seldaza.dinosaur_minecraft_mod_creature

import android.os.Looper
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import org.robolectric.Shadows.shadowOf
import java.io.FileInputStream
import java.net.InetSocketAddress
import java.net.URL
import java.security.KeyStore
import java.time.Duration
import java.util.concurrent.ConcurrentHashMap
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

/** Runs the main looper for that long (by default through the next frames, so new views are laid out). */
fun idle(millis: Long = 50) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/** Runs the main looper while worker threads answer, until the condition holds or time runs out. */
fun waitUntil(condition: () -> Boolean) {
    // Gives up after 10 s with an IllegalStateException, so an unmet condition fails the test
    // instead of hanging it.
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "condition not met in time" }
        // Sleeping lets worker threads answer; idle then runs the callbacks they posted to the
        // main looper.
        Thread.sleep(20)
        idle()
    }
}

/**
 * Serves the catalogue's https hosts from this machine (the test JVM resolves them to 127.0.0.1
 * and trusts the build's test certificate): each path answers what a test put there, else 404.
 */
object CatalogueServer {
    private val answers = ConcurrentHashMap<String, Pair<Int, ByteArray>>()

    /**
     * Port 443 is the https default, so catalogue URLs without a port reach this server.
     */
    private val server: HttpsServer by lazy {
        val password = "changeit".toCharArray()
        val keyStore = KeyStore.getInstance("PKCS12")
        // The trust store file also holds the key pair, read with the same password, so clients
        // trust what this server presents.
        FileInputStream(System.getProperty("javax.net.ssl.trustStore")).use { keyStore.load(it, password) }
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        keys.init(keyStore, password)
        val tls = SSLContext.getInstance("TLS")
        tls.init(keys.keyManagers, null, null)
        HttpsServer.create(InetSocketAddress("127.0.0.1", 443), 0).apply {
            httpsConfigurator = HttpsConfigurator(tls)
            createContext("/") { exchange ->
                val (status, body) = answers[exchange.requestURI.path] ?: (404 to ByteArray(0))
                // For this server 0 would mean a chunked body and -1 none, so an empty answer
                // sends -1.
                exchange.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }
    }

    fun serve(url: String, body: ByteArray, status: Int = 200) {
        // Touching server starts it before the first answer is stored.
        server
        // Only the path is kept, so the same path on two hosts shares one answer.
        answers[URL(url).path] = status to body
    }
}
