package com.zalrerex.cloudlivepublish.common;

import com.zalrerex.common.utils.FileUtils;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

class CmdSender$6 implements SingleOnSubscribe<Boolean> {
    private String content, filePath;

    CmdSender$6(CmdSender sender, String filePath, String content) {
        this.filePath = filePath;
        this.content = content;
    }

    @Override
    public void subscribe(SingleEmitter<Boolean> emitter) throws Exception {
        emitter.onSuccess(FileUtils.writeFileSdcard(this.filePath, this.content + '\n'));
    }
}
