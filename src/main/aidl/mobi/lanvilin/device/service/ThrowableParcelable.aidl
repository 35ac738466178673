package mobi.lanvilin.device.service;

parcelable ThrowableParcelable;
