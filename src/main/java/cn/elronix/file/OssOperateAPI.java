package cn.elronix.file;

import cn.elronix.file.bean.DownloadDTO;
import cn.elronix.file.bean.ExpireDateDTO;
import cn.elronix.file.bean.FilePathResult;
import cn.elronix.file.bean.RemoveFileDTO;
import cn.elronix.file.bean.UploadDTO;
import cn.elronix.file.bean.UploadsDTO;

import java.util.List;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;

import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

/**
 * oss api
 */
public interface OssOperateAPI {

    /**
     * 上传
     *
     * @param uploadDTO param
     * @return resp
     */
    @PostMapping("/upload")
    FilePathResult uploadFile(@Valid UploadDTO uploadDTO) throws Exception;

    /**
     * 上传多文件
     *
     * @param upload param
     * @return resp
     */
    @PostMapping("/uploads")
    List<FilePathResult> uploadFile(@Valid UploadsDTO upload) throws Exception;

    /**
     * 下载
     * @param response response
     * @param downloadDTO param
     */
    @GetMapping("/download")
    void downloadFile(HttpServletResponse response, @Valid DownloadDTO downloadDTO)throws Exception;


    /**
     * 获取分享链接
     * @param expireDateDTO param
     * @return resp
     */
    @GetMapping("/expireDateUrl")
    String expireDateUrl(@Valid ExpireDateDTO expireDateDTO) throws Exception;


    /**
     * 删除文件
     *
     * @param removeFileDTO param
     */
    @DeleteMapping("/removeFiles")
    void removeFiles(@Valid RemoveFileDTO removeFileDTO)throws Exception;



}
