/*
 * Gives every storage backend one shared upload and download flow, built on two hooks that each
 * subclass supplies: save writes a file and returns its relative path, and open reads one back.
 * The object key is childFolder/freshName. freshName is the requested file name, or the uploaded
 * file's original name when none is given. The absolute path is the configured browse URL followed
 * by the relative path. The batch upload and the download both reuse these hooks, so every backend
 * stores files under the same names.
 */
package cn.elronix.file.service;

import cn.elronix.file.OssOperateAPI;
import cn.elronix.file.bean.*;
import cn.elronix.file.config.OSSConfig;
import cn.elronix.file.util.StrUtil;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ContentDisposition;
import org.springframework.web.multipart.MultipartFile;

/**
 * 各存储共用的命名规则
 */
public abstract class AbstractOssOperate implements OssOperateAPI {

    /**
     * Injected configuration that the subclasses also read for their own backend settings.
     */
    @Autowired
    OSSConfig ossConfig;

    /**
     * @return 相对路径
     */
    abstract String save(String bucket, String key, MultipartFile file) throws Exception;

    abstract InputStream open(String bucket, String key) throws Exception;

    @Override
    public FilePathResult uploadFile(UploadDTO uploadDTO) throws Exception {
        return upload(uploadDTO.getBucket(), uploadDTO.getChildFolder(), uploadDTO);
    }

    @Override
    public List<FilePathResult> uploadFile(UploadsDTO upload) throws Exception {
        List<FilePathResult> results = new ArrayList<>();
        // A request with no files yields an empty list instead of failing.
        if (upload.getFiles() != null) {
            for (UploadFileInfo info : upload.getFiles()) {
                results.add(upload(upload.getBucket(), upload.getChildFolder(), info));
            }
        }
        return results;
    }

    /**
     * Example: childFolder "d", a blank fileName and an original name "a.txt" give the key
     * "d/a.txt". A blank childFolder leaves just "a.txt".
     */
    FilePathResult upload(String bucket, String childFolder, UploadFileInfo info) throws Exception {
        String originalName = info.getFile().getOriginalFilename();
        String freshName = StrUtil.notBlank(info.getFileName()) ? info.getFileName() : originalName;
        String key = StrUtil.notBlank(childFolder) ? childFolder + "/" + freshName : freshName;
        String relativePath = save(bucket, key, info.getFile());
        return new FilePathResult(relativePath, ossConfig.getBrowseUrl() + relativePath, originalName, freshName);
    }

    @Override
    public void downloadFile(HttpServletResponse response, DownloadDTO downloadDTO) throws Exception {
        String name = downloadDTO.getChildFolder_FreshName();
        try (InputStream in = open(downloadDTO.getBucket(), name)) {
            // The header is set before any body bytes are written. If open fails, the exception
            // propagates and no header is sent.
            response.setHeader("Content-Disposition", ContentDisposition.attachment()
                    .filename(name.substring(name.lastIndexOf('/') + 1), StandardCharsets.UTF_8).build().toString());
            in.transferTo(response.getOutputStream());
        }
    }
}
