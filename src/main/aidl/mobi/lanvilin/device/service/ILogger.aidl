package mobi.lanvilin.device.service;

import android.os.Bundle;

oneway interface ILogger {
    void init(in Bundle options);
    void logEvent(String type, in Bundle params);
}
