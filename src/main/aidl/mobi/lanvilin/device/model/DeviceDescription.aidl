package mobi.lanvilin.device.model;

parcelable DeviceDescription;
