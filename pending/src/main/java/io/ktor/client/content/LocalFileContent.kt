/*
 * Builds a LocalFileContent for a file under baseDir from a caller-given relative path, with the
 * content type guessed from that path by default. The path is normalized, any root is stripped,
 * and then leading separators and "." or ".." segments are skipped. The remainder is checked
 * before being joined onto baseDir.
 */
package io.ktor.client.content

import io.ktor.http.ContentType
import io.ktor.http.defaultForFilePath
import java.io.File

fun LocalFileContent(
    baseDir: File,
    relativePath: String,
    contentType: ContentType = ContentType.defaultForFilePath(relativePath)
): LocalFileContent {
    val file = File(relativePath)
    val normalized = file.normalize()

    var normalizedPath = normalized.path

    val hasRoot = normalized.isRooted

    // Strip the root (drive or leading separators) so the path stays relative
    if (hasRoot) {
        // Walks up parentFile to the topmost ancestor; dropping its name (empty for a bare
        // separator root) and then leading separators turns "/etc/x" into "etc/x".
        var topmost = normalized
        while (true) {
            topmost = topmost.parentFile ?: break
        }
        normalizedPath = normalizedPath.drop(topmost.name.length)
            .trimStart('\\', '/')

        normalizedPath = File(normalizedPath).path
    }

    // Count the leading separators and "." / ".." segments to skip
    val parentPath = run {
        // Trace for "./../a": "./" moves offset to 2, "../" moves it to 5, and 'a' stops the scan,
        // so 5 is returned.
        var offset = 0
        val last = normalizedPath.length - 1

        while (offset <= last) {
            val character = normalizedPath[offset]
            if (character != '\\' && character != '/') {
                // A segment such as ".git" or "..." stops the scan, so it is kept.
                if (character != '.') break
                if (offset == last) {
                    offset++
                    break
                }
                val next = normalizedPath[offset + 1]
                if (next == '\\' || next == '/') {
                    offset += 2
                    continue
                }
                if (next != '.') break
                // A trailing ".." with nothing after it is skipped too.
                if (offset + 2 == normalizedPath.length) {
                    offset += 2
                    continue
                }
                val nextnext = normalizedPath[offset + 2]
                if (nextnext != '\\' && nextnext != '/') {
                    break
                }

                offset += 3
                continue
            }
            offset++
        }
        offset
    }

    if (parentPath != 0) {
        // When every character was skipped, e.g. "../..", the path becomes ".", which is baseDir
        // itself.
        normalizedPath = if (parentPath >= normalizedPath.length) {
            "."
        } else {
            normalizedPath.substring(parentPath)
        }
    }

    val parent = File("..")
    // Rejects a remaining path that still begins with a ".." segment; require throws
    // IllegalArgumentException.
    require(
        !File(normalizedPath).startsWith(parent)
    ) { "Bad relative path $file" }
    check(!File(normalizedPath).isAbsolute) { "Bad relative path $file" }

    // The cleaned path is resolved against baseDir.
    return LocalFileContent(File(baseDir, normalizedPath), contentType)
}
