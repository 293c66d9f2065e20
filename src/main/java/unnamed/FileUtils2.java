/*
 * Static helpers for the app's file storage. The getXxxDir methods build a folder path under the
 * app's private files folder, or under the public Downloads folder, create the folder if it is
 * missing and return the path with a trailing slash. The other helpers copy a URI or a file into
 * place, delete trees, read and write small text files, save a Bitmap as JPEG and take the
 * extension from a name or URL. The static fields read CardApp.instance while the class loads, so
 * that instance must be set before any member here is used. mergeFilesFrom reports its outcome by
 * posting a SpeechEntity to SharedCaches.cache.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.util.ArrayList;

import vip.invit.anna.CardApp;

public abstract class FileUtils2 {
    /**
     * The same path getLemiDir returns, but the folder is not created here.
     */
    public static final String lemiPath=CardApp.instance.getFilesDir().getAbsolutePath()+"/lemi/";
    public static String copyUriToFile(String uri,String outPath) {
        if(!uri.startsWith("content")&&!uri.startsWith("file")){
            if(uri.startsWith("/")){
                uri="file://"+uri;
            }else {
                uri="file:///"+uri;
            }
        }
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            var resolver = CardApp.instance.getContentResolver();
            inputStream = resolver.openInputStream(Uri.parse(uri));
            var destination = new File(outPath);
            // mkdir creates only the last folder level, so the folders above it must already
            // exist.
            if(null!=destination.getParentFile()&&!destination.getParentFile().exists()){
                destination.getParentFile().mkdir();
            }
            // Deleting and recreating the file means the copy always starts from an empty file at
            // outPath.
            if(destination.exists()){
                destination.delete();
            }
            destination.createNewFile();
            outputStream = new FileOutputStream(destination);
            byte[] buffer = new byte[10240];
            int length;
            // Copies in 10 KB chunks until read returns -1 at the end of the stream.
            while ((length = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
            }
            outputStream.flush();
            IoUtils.closeQuietly(inputStream);
            IoUtils.closeQuietly(outputStream);
            // Returns outPath in the form File normalises it to, which callers then use as the
            // local copy.
            return destination.getPath();
        } catch (Exception e) {
            e.printStackTrace();
            if (inputStream != null) {
                IoUtils.closeQuietly(inputStream);
            }
            if (outputStream != null) {
                IoUtils.closeQuietly(outputStream);
            }
            return null;
        }
    }

    // 只删除文件，目录本身保留
    public static void deleteRecursive(File f) {
        // For a folder, each entry is visited and the method then returns without deleting f, so
        // subfolders also stay and only a tree of empty folders is left.
        if (f.isDirectory()) {
            String[] files = f.list();
            for (int i = 0; i < files.length; i++) {
                deleteRecursive(new File(f, files[i]));// 递归删除
            }
            return;
        } else {
            f.delete();
        }
    }

    // 递归删除文件或目录
    public static void deleteFileLogged(File targetFile) {
        // Logs every path, including each child visited during recursion.
        Log.i("TAG", "delete file path=" + targetFile.getAbsolutePath());
        if (targetFile.exists()) {
            if (targetFile.isFile()) {
                targetFile.delete();
            } else if (targetFile.isDirectory()) {
                // Children are deleted first, because File.delete only removes a folder once it is
                // empty.
                File files[] = targetFile.listFiles();
                for (int i = 0; i < files.length; i++) {
                    deleteFileLogged(files[i]);
                }
            }
            // Runs for both files and folders; for a folder it succeeds only after the loop has
            // emptied it.
            targetFile.delete();
        } else {
            Log.e("TAG", "delete file no exists " + targetFile.getAbsolutePath());
        }

    }

    public static String getDownloadDir() {
        // Public Downloads folder plus "/Lovewith/", shared with getStorageDir.
        String path=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)+"/Lovewith/";
        File file=new File(path);
        if(!file.exists()) {
            file.mkdirs();// 创建文件夹
        }
        return path;
    }

    public static String getLemiDir() {
        String path=CardApp.instance.getFilesDir().getAbsolutePath()+"/lemi/";
        File file=new File(path);
        if(!file.exists()) {
            file.mkdirs();// 创建文件夹
        }
        return path;
    }

    public static String getLoveDir() {//路径
        String path=CardApp.instance.getFilesDir().getAbsolutePath()+"/love/";
        File file=new File(path);
        if(!file.exists()) {
            file.mkdirs();// 创建文件夹
        }
        return path;
    }

    public static String getFontDir() {//字体路径
        String path=CardApp.instance.getFilesDir().getAbsolutePath()+"/font/";
        File file=new File(path);
        if(!file.exists()) {
            file.mkdirs();// 创建文件夹
        }
        return path;
    }
    public static String getFontCacheDir() {//字体路径
        // Returns the same folder as getFontDir.
        String path= CardApp.instance.getFilesDir().getAbsolutePath()+"/font/";
        File file=new File(path);
        if(!file.exists()) {
            file.mkdirs();// 创建文件夹
        }
        return path;
    }

    public static String getImgDir() {//照片路径
        String path= CardApp.instance.getFilesDir().getAbsolutePath()+"/img/";
        File file=new File(path);
        if(!file.exists()) {
            file.mkdirs();// 创建文件夹
        }
        return path;
    }

    public static String getVideoImgsDir() {//照片路径
        String path= CardApp.instance.getFilesDir().getAbsolutePath()+"/VideoImgs/";
        File file=new File(path);
        if(!file.exists()) {
            file.mkdirs();// 创建文件夹
        }
        return path;
    }
    public static String getMusicDir() {//音乐路径
        String path= CardApp.instance.getFilesDir().getAbsolutePath()+"/music/";
        File file=new File(path);
        if(!file.exists()) {
            file.mkdirs();// 创建文件夹
        }
        return path;
    }

    /**
     * Takes the text after the last dot and puts a dot in front of it. "a.tar.gz" gives ".gz", and
     * a name with no dot gives the whole name, so "README" gives ".README". A name made only of
     * dots splits into an empty array and gives "".
     */
    public static String getFileExtension(String filename) {
        if (!TextUtils.isEmpty(filename)) {
            String[] split = filename.split("\\.");
            if (split.length > 0) {
                return "." + split[split.length - 1];
            }
        }

        return "";
    }

    /**
     * 视频图片路径
     */
    public static String getVideoImgDir() {
        var path= CardApp.instance.getFilesDir().getAbsolutePath()+"/videoimg/";
        var file=new File(path);
        if(!file.exists()) {
            file.mkdirs();// 创建文件夹
        }
        return path;
    }
    /**
     * Appends sourceFilePaths[index..] to the destination in list order, using one stack frame per
     * file. Exactly one SpeechEntity is posted per merge. It is false when index already starts
     * past the end; otherwise it comes from the first frame whose copy fails, or else from the
     * frame that copies the last file.
     */
    public static void mergeFilesFrom(int index, String destinationFilePath, ArrayList<String> sourceFilePaths) {
        SpeechEntity event;

        if (index >= sourceFilePaths.size())
        {
            event = new SpeechEntity(false);
            SharedCaches.cache.post(event);
            return;
        }
        var isSuccess=true;
        {
            File sourceFile = new File((String) sourceFilePaths.get(index));
            File destinationFile = new File(destinationFilePath);
            FileInputStream fis = null;
            FileOutputStream fos = null;
            try
            {
                fis = new FileInputStream(sourceFile);
                fos = new FileOutputStream(destinationFile, true);
                byte[] buf = new byte[4096];
                int len = 0;
                while ((len = fis.read(buf)) != -1)
                {
                    fos.write(buf, 0, len);
                }
            }
            catch (Exception e)
            {
                isSuccess=false;
            }
            finally
            {
                if (fis != null){
                    try
                    {
                        fis.close();
                    }
                    catch (IOException e)
                    {
                        e.printStackTrace();
                    }
                }

                if (fos != null){
                    try
                    {
                        fos.close();
                    }
                    catch (IOException e)
                    {
                        e.printStackTrace();
                    }
                }
            }

        }
        index++;
        // Recursion happens only after this frame has closed its streams, so at most one pair of
        // streams is open at a time.
        if (isSuccess && index < sourceFilePaths.size()) {
            mergeFilesFrom(index, destinationFilePath, sourceFilePaths);
        }
        if(isSuccess&&index ==sourceFilePaths.size()){
            event = new SpeechEntity(true);
            SharedCaches.cache.post(event);
        }else if(!isSuccess)
        {
            event = new SpeechEntity(false);
            SharedCaches.cache.post(event);
        }
    }

    public static void mergeFilesInBackground(String destinationFilePath, ArrayList<String> sourceFilePaths) {
        File dstFile = new File(destinationFilePath);
        // Deleting first lets the appended merge build from empty rather than onto an older
        // result.
        if (dstFile.exists())
        {
            dstFile.delete();
        }


        // The work runs on a new thread with a MultiTaskRunnable tagged 11, and the method returns
        // at once.
        new Thread(new MultiTaskRunnable(11,sourceFilePaths,destinationFilePath)).start();
    }

    //读取文本文件
    public static String readFileText(String  strFilePath) {
        InputStream instream = null;
        try {
            instream = new FileInputStream(strFilePath);
            InputStreamReader inputreader = new InputStreamReader(instream);
            BufferedReader buffreader = new BufferedReader(inputreader);
            StringBuilder content = new StringBuilder(); //文件内容字符串
            String  line;
            //分行读取
            while (( line = buffreader.readLine()) != null) {
                content.append(line);
            }
            instream.close();
            return content.toString();
        }
        catch (FileNotFoundException e)
        {
            Log.e("login activity", "File not found: " + e.toString());
        } catch (IOException e)
        {
            Log.e("login activity", "Can not read file: " + e.toString());
        } finally {
            if (instream != null) {
                IoUtils.closeQuietly(instream);
            }
        }

        // A missing or unreadable file gives "", the same result as an empty file.
        return "";

    }
    /*
     * bitmap保存为图片文件
     */
    public static boolean saveBitmapAsJpeg(Bitmap bitmap, String path) {

        if (bitmap == null || TextUtils.isEmpty(path)) {
            return false;
        }
        try {
            FileOutputStream fos = new FileOutputStream(path);
            // Writes JPEG at quality 100; the Bitmap is not recycled here.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
            return true;
        } catch (Exception e) {
            Log.e("TAG", e.getMessage());
            return false;
        }
    }

    /**
     * 将一行数据写入文件，已存在的文件会先被清空
     *
     * @param data 需要写入的数据
     * @param filePath 文件路径
     * @return 是否成功写入数据
     */
    public static boolean appendLine(String data, String filePath) {
        if (TextUtils.isEmpty(data) || TextUtils.isEmpty(filePath)) {
            return false;
        }
        // The CRLF ending is added before any file work, so the stored line always ends with
        // "\r\n".
        data = data + "\r\n";
        try {
            File dataFile = new File(filePath);
            File p = dataFile.getParentFile();
            if (!p.exists()) {
                p.mkdirs();
            }
            if (!dataFile.exists()) {
                dataFile.createNewFile();
            } else {
                // Opening a FileWriter without append truncates the file to zero bytes.
                FileWriter rw = new FileWriter(dataFile);
                rw.write("");
                rw.flush();
                rw.close();
            }
            // Mode "rwd" writes content updates synchronously to storage. After the truncation the
            // seek target is 0, so the file ends up holding exactly data plus CRLF, in the default
            // charset.
            try (RandomAccessFile rw = new RandomAccessFile(dataFile, "rwd")) {

            long fileLength = dataFile.length();
            rw.seek(fileLength);
            rw.write(data.getBytes());
            rw.close();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    /** The app's private files folder, with a trailing slash. */
    public static final String rootPath = CardApp.instance.getFilesDir().getAbsolutePath() + "/";
    /** The same folder as rootPath. */
    public static final String basePath = rootPath;

    public static String getAppDir() {
        // Creates the root folder if needed and returns rootPath unchanged.
        return dir(rootPath);
    }

    /** Recorded and downloaded audio. */
    public static String getAudioDir() {
        return dir(rootPath + "audio/");
    }

    /** Card images and effects fetched for the editor, named after their source. */
    public static String getCacheDir() {
        return dir(rootPath + "cache/");
    }

    /** Files saved for the user to keep: the same folder as getDownloadDir. */
    public static String getStorageDir() {
        return getDownloadDir();
    }

    /** The extension of a file name or URL, with its dot; a query or fragment is ignored. */
    public static String getExtension(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String path = url;
        // Query and fragment are cut before the last '/', so "a/b.mp3?t=1#x" becomes "b.mp3",
        // which gives ".mp3". A name without a dot follows getFileExtension's rule.
        int cut = path.indexOf('?');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        cut = path.indexOf('#');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        path = path.substring(path.lastIndexOf('/') + 1);
        return getFileExtension(path);
    }

    /** Copies the file at from to to, replacing it; false when from is missing or a copy fails. */
    public static boolean copyFile(String from, String to) {
        File source = new File(from);
        // isFile is false for a folder and for a missing path, and both return false before the
        // target is touched.
        if (!source.isFile()) {
            return false;
        }
        File target = new File(to);
        if (target.getParentFile() != null && !target.getParentFile().exists()) {
            target.getParentFile().mkdirs();
        }
        // FileOutputStream without append truncates an existing target, and try-with-resources
        // closes both streams on every exit path.
        try (FileInputStream in = new FileInputStream(source); FileOutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
            out.flush();
            return true;
        } catch (IOException e) {
            Log.e("FileUtils2", "copy failed: " + from, e);
            return false;
        }
    }

    /**
     * Returns path whether or not mkdirs succeeded, so callers get a path even when the folder
     * could not be made.
     */
    private static String dir(String path) {
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;
    }
}
