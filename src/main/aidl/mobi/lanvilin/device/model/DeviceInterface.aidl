package mobi.lanvilin.device.model;

parcelable DeviceInterface;
