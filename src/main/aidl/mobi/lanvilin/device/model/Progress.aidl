package mobi.lanvilin.device.model;

parcelable Progress;
