/*
 * Two Callable jobs, selected by constructor. Kind 0 downloads an image into a file cache named by
 * a hash of the key, keeps it only if its header matches a known image format, and then posts a
 * CacheUpdatedEvent. Kind 1 builds a text line describing a package certificate with its SHA-256
 * fingerprint. downloadTo is the shared download step: it writes to a temp file and renames it
 * into place only after the whole body has arrived, so an interrupted download leaves no target
 * file.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.Callable;

import vip.invit.anna.CardApp;

public final class ImageCacheTask implements Callable {
    /**
     * 0 selects the image cache job, and any other value selects the certificate description.
     */
    public final int kind;
    public String url;
    public final Object payload;
    public final boolean forceRefresh;

    /**
     * key decides the cache file name, urlArg is where the bytes come from, and refresh switches
     * to the download-directory path.
     */
    public ImageCacheTask(CardApp context, String urlArg, String key, boolean refresh) {
        kind = 0;
        context.getApplicationContext();
        this.url = urlArg;
        payload = key;
        forceRefresh = refresh;
    }

    /**
     * Here url carries a package name rather than a URL.
     */
    public ImageCacheTask(boolean forceRefresh, String url, PackageSignature payload) {
        kind = 1;
        this.forceRefresh = forceRefresh;
        this.url = url;
        this.payload = payload;
    }

    public static boolean downloadTo(File targetFile, String urlString) {
        // The thread id in the name keeps two threads downloading the same target from sharing one
        // temp file.
        File tempFile = new File(targetFile.getPath() + "." + Thread.currentThread().getId() + ".tmp");
        try {
            if(tempFile.getParentFile() != null && !tempFile.getParentFile().exists()) {
                // mkdir creates only the last missing directory level.
                tempFile.getParentFile().mkdir();
            }

            if(tempFile.exists()) {
                tempFile.delete();
            }

            // A false return is tolerated as long as the file exists.
            if(!tempFile.createNewFile() && !tempFile.exists()) {
                return false;
            }

            ErrorEvent response = NetworkHelper.shared().fetch(0L, urlString);
            int code = response.code;
            // Only 200 and 206 are accepted; any other code, or a missing body, leaves no file.
            if(code != 200 && code != 206) {
                return false;
            }

            okhttp3.ResponseBody body = response.body;
            if(body == null) {
                return false;
            }

            InputStream inputStream = body.byteStream();
            FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
            // Copies the body in 10 KB chunks until read returns -1.
            byte[] buffer = new byte[10240];
            while(true) {
                int byteCount = inputStream.read(buffer);
                if(byteCount == -1) {
                    break;
                }

                fileOutputStream.write(buffer, 0, byteCount);
            }

            fileOutputStream.flush();
            StreamUtils.closeQuietly(inputStream);
            StreamUtils.closeQuietly(fileOutputStream);
            // If the rename fails, the temp file is removed and false is returned.
            boolean moved = tempFile.renameTo(targetFile);
            if(!moved) {
                tempFile.delete();
            }

            return moved;
        }
        catch(IOException ex) {
            ex.printStackTrace();
            return false;
        }
        finally {
            // After a successful rename the temp path no longer exists, so this only cleans up
            // after early returns and errors.
            if(tempFile.exists()) {
                tempFile.delete();
            }
        }
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        boolean forceRefresh = this.forceRefresh;
        Object payload = this.payload;
        switch(kind) {
            case 0: {
                System.currentTimeMillis();
                String urlKey = (String)payload;
                // In the cached branch the name is the image directory, then the key hash, then
                // the key's extension.
                if(!forceRefresh) {
                    String hash = MathUtils.hash(urlKey);
                    String path = new StringBuilder(FileUtils2.getImgDir()).append(hash).append(FileUtils2.getFileExtension(urlKey)).toString();
                    if(urlKey.endsWith("")) {
                        path = StringUtils.concat(new StringBuilder(FileUtils2.getImgDir()), hash, ".gif");
                        if(this.url.replace("video,", "").startsWith("http")) {
                            this.url = this.url.replace("video,", "")
                                    .replace("", ".gif")
                                    .replace("", ".gif");
                        }
                        else {
                            String base = UrlUtils.prefixFor(this.url.replace("video,", ""));
                            StringBuilder sb = new StringBuilder(base);
                            String suffix = this.url.replace("video,", "")
                                    .replace("", ".gif")
                                    .replace("", ".gif");
                            this.url = sb.append(suffix).toString();
                        }
                    }

                    File target = new File(path);
                    // An existing file is kept as is, with no download and no check; a fresh
                    // download must pass the header check.
                    if(!target.exists() && ImageCacheTask.downloadTo(target, this.url)) {
                        boolean validateAsset = path.endsWith(".gif");
                        boolean verified = false;
                        FileInputStream rawBytes = null;
                        try {
                            // An empty file stays unverified and is deleted below.
                            if(target.length() > 0L) {
                                rawBytes = new FileInputStream(target);
                                byte[] header = new byte[12];
                                int readLimit = 12;
                                int actualBytesRead = 0;
                                // read may return fewer bytes than asked for, so this loops until
                                // it has 12 bytes or reaches end of stream.
                                while(actualBytesRead < readLimit) {
                                    int readByteCount = rawBytes.read(header, actualBytesRead, readLimit - actualBytesRead);
                                    if(readByteCount == -1) {
                                        break;
                                    }

                                    actualBytesRead += readByteCount;
                                }

                                // Fewer than 4 bytes fails verification.
                                if(actualBytesRead >= 4) {
                                    // magic bytes of GIF, WebP, JPEG and PNG files
                                    byte first = header[0];
                                    boolean isGif = first == 71 && header[1] == 73 && header[2] == 70;
                                    boolean isWebp = actualBytesRead >= 12 && header[8] == 87 && header[9] == 69 && header[10] == 66 && header[11] == 80;
                                    // Paths ending in .gif accept only GIF or WebP headers, while
                                    // other paths also accept JPEG and PNG.
                                    if(validateAsset) {
                                        verified = isGif || isWebp;
                                    }
                                    else {
                                        int firstUnsigned = first & 0xFF;
                                        boolean isJpeg = firstUnsigned == 0xFF && ((header[1] & 0xFF)) == 216;
                                        boolean isPng = firstUnsigned == 137 && header[1] == 80 && header[2] == 78 && header[3] == 71;
                                        verified = isGif || isWebp || isJpeg || isPng;
                                    }
                                }
                            }
                        }
                        catch(IOException e) {
                        }
                        finally {
                            if(rawBytes != null) {
                                try {
                                    rawBytes.close();
                                }
                                catch(IOException ignored) {
                                }
                            }
                        }

                        // Deleting a rejected file lets a later call download it again instead of
                        // finding it cached.
                        if(!verified) {
                            target.delete();
                        }
                    }
                }
                else {
                    // With the flag set, the file goes to the download directory under the bare
                    // hash and gets no header check. An existing file is left alone, and a failed
                    // download is ignored.
                    String hash = MathUtils.hash(urlKey);
                    String pathHash = StringUtils.concat(new StringBuilder(FileUtils2.getDownloadDir()), hash, "");
                    File target = new File(pathHash);
                    if(!target.exists()) {
                        ImageCacheTask.downloadTo(target, this.url);
                    }
                }

                // Posted whether or not anything was downloaded or kept.
                SharedCaches.cache.post(new CacheUpdatedEvent());
                return null;
            }
            default: {
                PackageSignature packageInfo = (PackageSignature)payload;
                String packageName = this.url;
                String validationError = "not allowed";
                // The label starts as not allowed and changes only when the flag is false and
                // CertVerifier reports the package as allowed.
                if(!forceRefresh && CertVerifier.verify(packageName, packageInfo, true, false).allowed) {
                    validationError = "debug cert rejected";
                }

                MessageDigest primaryDigest = null;
                // Tries the SHA-256 lookup up to twice and keeps the first non-null digest;
                // checkNotNull stops the job if both attempts fail.
                for(int retryCount = 0; retryCount < 2; ++retryCount) {
                    try {
                        MessageDigest digest = MessageDigest.getInstance("SHA-256");
                        if(digest != null) {
                            primaryDigest = digest;
                            break;
                        }
                    }
                    catch(NoSuchAlgorithmException ignored) {
                    }
                }

                FieldElement.checkNotNull(primaryDigest);
                byte[] fingerprint = primaryDigest.digest(packageInfo.certBytes);
                // The fingerprint of certBytes is written as lowercase hex, 64 characters for the
                // 32-byte SHA-256 digest, followed by the flag value.
                return TextBuilder.build(validationError, ": pkg=", packageName, ", sha256=", com.google.common.io.BaseEncoding.base16().lowerCase().encode(fingerprint))
                        .append("")
                        .append(forceRefresh)
                        .append(", ver=12451000.false")
                        .toString();
            }
        }
    }
}
