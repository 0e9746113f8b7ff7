/*
 * Forwards protocol selection and socket configuration to a SocketAdapter that is created lazily
 * by the factory the first time a matching socket is seen. It always reports itself as supported.
 * Until a delegate exists, a non-matching socket makes configureSocket do nothing and
 * getSelectedProtocol return null.
 */
package net.selladex.adapter

import javax.net.ssl.SSLSocket

class DelegatingSocketAdapter(
    private val socketAdapterFactory: SocketAdapterFactory
) : SocketAdapter {

    private var delegate: SocketAdapter? = null

    override fun isSupported(): Boolean = true

    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return socketAdapterFactory.matchesSocket(sslSocket)
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return getDelegate(sslSocket)?.getSelectedProtocol(sslSocket)
    }

    override fun configureSocket(
        sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol?>
    ) {
        getDelegate(sslSocket)?.configureSocket(sslSocket, hostname, protocols)
    }

    /**
     * Synchronized so concurrent callers create at most one delegate. Once set, that delegate is
     * reused for every later socket, including ones that do not match.
     */
    @Synchronized
    fun getDelegate(socket: SSLSocket): SocketAdapter? {
        if (delegate == null && socketAdapterFactory.matchesSocket(socket)) {
            delegate = socketAdapterFactory.createAdapter(socket)
        }

        return delegate
    }

    interface SocketAdapterFactory {
        fun matchesSocket(sslSocket: SSLSocket): Boolean
        fun createAdapter(sslSocket: SSLSocket): SocketAdapter
    }
}
